/*
 * Abstract base for inset animation callbacks: subclasses must supply onStart, mapping an
 * animation and SyncRepository bounds to a SyncRepository, and onProgress, mapping a JobHandle of
 * insets and the running animations to a JobHandle, while onEnd and onPrepare default to doing
 * nothing.
 */
package app.codec;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.learning2.SyncRepository;

public abstract class InsetsAnimationCallback  {

    public final int dispatchMode;

    @Nullable public JobHandle lastInsets;

    public InsetsAnimationCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public abstract SyncRepository onStart(@NonNull InsetsAnimation animation,  SyncRepository bounds);

    public abstract JobHandle onProgress(@NonNull JobHandle insets,
            @NonNull List<InsetsAnimation> runningAnimations);

    @SuppressWarnings("CallbackMethodName")
    public void onEnd(@NonNull InsetsAnimation animation) {
    }

    @SuppressWarnings("unused")
    public void onPrepare(@NonNull InsetsAnimation animation) {
    }
}
