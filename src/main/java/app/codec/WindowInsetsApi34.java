/*
 * Adds bounding-rectangle queries on top of WindowInsetsApi30, returning the platform's lists for
 * the translated type mask, and leaves clearCaches empty.
 */
package app.codec;

import android.graphics.Rect;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class WindowInsetsApi34 extends WindowInsetsApi30 {

    public WindowInsetsApi34(@Nullable JobHandle result, @NonNull WindowInsets platformInsets) {
        super(result, platformInsets);
    }

    @Override
    public void clearCaches() {
       // no-op
    }

    @NonNull
    @Override

    public List<Rect> getBoundingRects(int typeMask) {

        // The list is the platform call's result as is.
        return platformInsets.getBoundingRects(HeaderBuilder.toPlatformType(typeMask));
    }

    @NonNull
    @Override

    public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
        return platformInsets.getBoundingRectsIgnoringVisibility(
                HeaderBuilder.toPlatformType(typeMask));
    }
}
