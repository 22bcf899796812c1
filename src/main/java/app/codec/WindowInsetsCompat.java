/*
 * Base insets holder that keeps a JobHandle host and answers queries with fixed defaults: n3.b_2.e
 * insets, no cutout, not consumed, not round, every type visible and empty rectangle lists.
 * Setter-style methods do nothing here, so subclasses override only what their platform level
 * supports. The static IMPL is built once at class initialization from the SDK level and is what
 * inset returns for any arguments. equals and hashCode use the same five getters, so a subclass
 * overriding them changes both together.
 */
package app.codec;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsCompat {

    /**
     * Returned unchanged by getPlatformInsets, getStableInsets and getRootInsets.
     */
    public final JobHandle host;

    static {
        // One builder is picked per SDK band (36 and up, 35, 34, 31 to 33, 30, 29, older); its
        // build() result is followed through platformInsets and the three getters, and the final
        // value becomes IMPL.
        final int sdkInt = Build.VERSION.SDK_INT;
        IMPL = ((sdkInt >= 36) ? (new ResultTask())
                : (sdkInt >= 35) ? (new WindowInsetsApi35())
                : (sdkInt >= 34) ? (new AuthorizationRequest())
                : (sdkInt >= 31) ? new principalNames()
                : (sdkInt >= 30) ? new Receipt()
                : (sdkInt >= 29) ? new CompletionException()
                : new StudentSnapshot()).build().platformInsets.getPlatformInsets().platformInsets.getStableInsets().platformInsets.getRootInsets();
    }

    public WindowInsetsCompat(@Nullable JobHandle host) {
        this.host = host;
    }

    public void setInsetsArray(n3.b_2[] spacing1) {}

    /**
     * Declared after the static block; Java still lets that block assign it, once, at class
     * initialization.
     */
    public static final JobHandle IMPL;

    public JobHandle inset(int spacing, int allocated, int advanced, int length) {
        // Ignores all four arguments.
        return IMPL;
    }

    public void setInsets(n3.b_2 insets) {}

    public JobHandle getPlatformInsets() {
        return host;
    }

    public JobHandle getStableInsets() {
        return host;
    }

    public JobHandle getRootInsets() {
        return host;
    }

    public void setDisplayCutout(final BootstrapResult DisplayCutoutCompat) {
    }

    public void setPlatformBoundingRects(Rect[][] Rect) {
    }

    public void setBoundingRects(Rect[][] Rect2) {

    }

    public void setConsumedInsets(JobHandle rootInsets) {}

    public void setTypeMask(int typeMask) {}

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsCompat)) {
            return false;
        }
        final WindowInsetsCompat that = (WindowInsetsCompat) o;
        return this.isConsumed() == that.isConsumed() && this.isRound() == that.isRound() && Objects.equals(this.getSystemWindowInsets(), that.getSystemWindowInsets()) && Objects.equals(this.getSystemGestureInsets(), that.getSystemGestureInsets()) && Objects.equals(this.getDisplayCutout(), that.getDisplayCutout());
    }

    public BootstrapResult  getDisplayCutout() {
        return null;
    }

    public boolean isConsumed() {
        return false;
    }

    public n3.b_2 getInsets(int typeMask) {
        return n3.b_2.e;
    }

    public void attachToRootView(@androidx.annotation.NonNull View rootView) {
    }

    public n3.b_2 getInsetsIgnoringVisibility(int typeMask) {
        // Masks without bit 8 get n3.b_2.e; masks with it go to t0_2.o with the IME message and,
        // if that returns, yield null.
        if ((typeMask & 8) == 0) {
            return n3.b_2.e;
        }
        androidx.lifecycle.t0_2.o("Unable to query the maximum insets for IME");
        return null;
    }

    public void attachToView(@androidx.annotation.NonNull View view) {
    }

    public boolean isRound() {
        return false;
    }

    /**
     * Mandatory system, mandatory gesture and tappable insets all delegate to
     * getSystemWindowInsets, so overriding that one method changes all three.
     */
    public n3.b_2 getMandatorySystemInsets() {
        return getSystemWindowInsets();
    }
    @androidx.annotation.NonNull
    public n3.b_2 getSystemGestureInsets() {
        return n3.b_2.e;
    }

    @Override
    public int hashCode() {
        return Objects.hash(isConsumed(), isRound(), getSystemWindowInsets(), getSystemGestureInsets(), getDisplayCutout());
    }

    public n3.b_2 getMandatorySystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public n3.b_2 getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    public n3.b_2 getSystemWindowInsets() {
        return n3.b_2.e;
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    @androidx.annotation.NonNull
    public List<Rect> getBoundingRects(int typeMask) {
        return Collections.emptyList();
    }

    public void clearCaches() {}

    @androidx.annotation.NonNull
    public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
        return Collections.emptyList();
    }
}
