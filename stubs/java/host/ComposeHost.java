// The host's Compose entry point: a real Composition over the renderer's Applier, recomposed by a Recomposer on the main looper.
package host;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class ComposeHost {
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static BroadcastFrameClock clock;
    private static final android.view.Choreographer.FrameCallback vsync = nanos -> clock.sendFrame(nanos);
    private static final Runnable frame = () -> {
        android.view.Choreographer choreographer = android.view.Choreographer.getInstance();
        choreographer.removeFrameCallback(vsync);
        choreographer.postFrameCallback(vsync);
    };
    private static final Runnable apply = Snapshot.Companion::sendApplyNotifications;
    private static Recomposer recomposer;
    private static android.app.Application application;

    static {
        Snapshot.Companion.registerGlobalWriteObserver(state -> {
            post(apply);
            return Unit.INSTANCE;
        });
    }

    public final Composition composition;

    private ComposeHost(Composition composition) {
        this.composition = composition;
    }

    private static void post(Runnable r) {
        if (!main.hasCallbacks(r)) main.post(r);
    }

    /**
     * The recomposer of the main looper, one a process (its application; under Robolectric each test has its own, and the
     * looper's queue emptied between tests can drop the last one's queued work): started on first use, the one before
     * cancelled with its compositions. A frame is the Choreographer's next frame (a vsync).
     */
    public static synchronized Recomposer recomposer() {
        if (recomposer == null || application != android.app.ActivityThread.currentApplication()) {
            if (recomposer != null) recomposer.cancel();
            application = android.app.ActivityThread.currentApplication();
            clock = new BroadcastFrameClock(() -> {
                post(frame);
                return Unit.INSTANCE;
            });
            CoroutineContext context = HandlerDispatcherKt.from(main, "compose").plus(clock);
            recomposer = new Recomposer(context);
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (s, continuation) -> recomposer.runRecomposeAndApplyChanges((Continuation<? super Unit>) continuation));
        }
        return recomposer;
    }

    /**
     * Composes content into the applier's nodes. The content is the project's Java content lambda (a t6.p_2 called
     * with the composer stand-in and the changed flags) or a Kotlin composable Function2 of the real Composer.
     */
    public static ComposeHost setContent(Applier<?> applier, Function2<?, ?, ?> content) {
        return setContent(applier, recomposer(), content);
    }

    /** As setContent, under a parent context (a subcomposition). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ComposeHost setContent(Applier<?> applier, CompositionContext parent, Function2<?, ?, ?> content) {
        Composition composition = CompositionKt.Composition(applier, parent);
        Function2 real = content;
        if (content instanceof t6.p_2 && !(content instanceof c1.h_2)) {
            // the Java content gets its restart scope as the compiler gives one to a composable lambda
            real = new c1.h_2(0, true, content);
        }
        composition.setContent(real);
        return new ComposeHost(composition);
    }

    public void dispose() {
        composition.dispose();
    }
}
