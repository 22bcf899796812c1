// Stand-in for R8's merged statics d5.g_2: the Compose UI member (TextUnit sp), the kotlin.collections members (listOf, listOfNotNull, arrayListOf,
// the list builder, lastIndex, the overflow throws) FilesKt.resolve, and androidx.core's checkSelfPermission.
package d5;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class g_2 {
    /** the Int.sp extension: a TextUnit of type sp (1 in the upper half) packed with its float value */
    public static long I(int value) {
        return 1L << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }

    public static List M(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List L(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static java.util.ArrayList N(Object... elements) {
        return new java.util.ArrayList(CollectionsKt.listOfNotNull(elements));
    }

    public static List O(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** androidx.core's ContextCompat.checkSelfPermission */
    public static int p(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static java.util.ArrayList h(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static g6.b_2 u() {
        return new g6.b_2();
    }

    public static g6.b_2 n(g6.b_2 builder) {
        return builder;
    }

    public static int F(List list) {
        return list.size() - 1;
    }

    public static void k0() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void l0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static java.io.File s(java.io.File file, String relative) {
        return kotlin.io.FilesKt.resolve(file, relative);
    }

    /**
     * BackHandler(enabled, onBack): while in the composition and enabled, the back press of the
     * nearest back-press dispatcher owner calls the latest onBack. Bit 0 of defaults: enabled omitted.
     */
    public static void a(boolean enabled, t6.a_2 onBack, s0.e0_2 composer, int changed, int defaults) {
        androidx.compose.runtime.Composer c = composer.c;
        c.startReplaceGroup(-361453782);
        if ((defaults & 1) != 0) enabled = true;
        Object owner = c.consume(androidx.activity.compose.ComponentActivityKt.LocalOnBackPressedDispatcherOwner.a);
        if (owner == null) owner = c.consume(c4.l_2.a.a);
        if (!(owner instanceof b.e0_2)) {
            throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
        }
        b2.d_2 dispatcher = ((b.e0_2) owner).a();
        Object remembered = c.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new BackCallback(enabled);
            c.updateRememberedValue(remembered);
        }
        BackCallback callback = (BackCallback) remembered;
        boolean isEnabled = enabled;
        androidx.compose.runtime.EffectsKt.SideEffect(() -> {
            callback.onBack = onBack;
            callback.setEnabled(isEnabled);
            return kotlin.Unit.INSTANCE;
        }, c, 0);
        androidx.compose.runtime.EffectsKt.DisposableEffect(dispatcher, callback, scope -> {
            Runnable cancel = dispatcher.addCallback(callback);
            return cancel::run;
        }, c, 0);
        c.endReplaceGroup();
    }

    static final class BackCallback extends androidx.activity.OnBackPressedCallback {
        volatile t6.a_2 onBack;

        BackCallback(boolean enabled) { super(enabled); }

        @Override
        public void handleOnBackPressed() {
            t6.a_2 f = onBack;
            if (f != null) f.a();
        }
    }

    // members for the course detail screen
    /** first to second (kotlin.TuplesKt.to). */
    public static e6.f_2 m0(Object first, Object second) {
        return new e6.f_2(first, second);
    }

    // The runtime's traceForGroup(reader, group, dataOffset), the frames of one group up to the root
    public static java.util.ArrayList o0(v0.g_2 reader, int group, Integer dataOffset) {
        return new java.util.ArrayList(androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt.traceForGroup(reader.a, group, dataOffset));
    }
}
