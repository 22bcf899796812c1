// Stand-in for activity-compose's setContent and LocalOnBackPressedDispatcherOwner: the activity's
// content goes to the host's Compose entry point over the renderer's Applier, with the activity
// provided as lifecycle, view model store and back-press dispatcher owner.
package androidx.activity.compose;

import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentActivityKt {
    public static final s0.g2_2 LocalOnBackPressedDispatcherOwner = new s0.g2_2((t6.a_2<Object>) () -> null);

    private ComponentActivityKt() {
    }

    /** content: a Java content lambda (t6.p_2 of the composer stand-in) or a Kotlin composable Function2. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static host.ComposeHost setContent(ComponentActivity activity, Function2<?, ?, ?> content) {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        ProvidedValue<?>[] values = {
            provide(c4.l_2.a, activity),
            provide(f4.a_2.b, activity),
            provide(LocalOnBackPressedDispatcherOwner, activity),
            provide(i2.k0_2.b, activity),
        };
        Function2 inner = content;
        if (content instanceof t6.p_2 && !(content instanceof c1.h_2)) {
            t6.p_2 java = (t6.p_2) content;
            inner = (composer, changed) -> java.f(s0.e0_2.of((Composer) composer), changed);
        }
        Function2 body = inner;
        Function2<Composer, Integer, Unit> wrapped = (composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(values, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                body.invoke(c, 0);
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        };
        return host.ComposeHost.setContent(new host.ui.ViewApplier(root), wrapped);
    }

    static ProvidedValue<?> provide(s0.g2_2 local, Object value) {
        return ((ProvidableCompositionLocal<Object>) local.a).provides(value);
    }
}
