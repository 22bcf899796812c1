/*
 * Headword subclass that answers inset and visibility queries straight from the wrapped platform
 * WindowInsets, translating each type mask with HeaderBuilder.toPlatformType first.
 */
package app.codec;

import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WindowInsetsApi30 extends Headword {

    /**
     * Wraps the platform's consumed instance, with null as the first argument to JobHandle.of.
     */
    public static final JobHandle CONSUMED = JobHandle.of(android.view.WindowInsets.CONSUMED, null);

    public WindowInsetsApi30(@Nullable JobHandle drawableCompat, @NonNull android.view.WindowInsets platformInsets) {
        super(drawableCompat, platformInsets);
    }

    @Override
    public n3.b_2 getInsets(int typeMask) {
        // Platform Insets are converted with n3.b_2.c on every call; nothing is cached here.
        return n3.b_2.c(platformInsets.getInsets(HeaderBuilder.toPlatformType(typeMask)));
    }

    @Override
    public n3.b_2 getInsetsIgnoringVisibility(int typeMask) {
        return n3.b_2.c(platformInsets.getInsetsIgnoringVisibility(
                HeaderBuilder.toPlatformType(typeMask)));
    }

    @Override
    public void attachToRootView(@NonNull View view) {
        // no-op
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(HeaderBuilder.toPlatformType(typeMask));
    }
}
