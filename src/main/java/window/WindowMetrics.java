/*
 * Pairs window bounds, held as a q4.a_2, with a density value. One constructor builds the q4.a_2
 * from a Rect and the other takes one as given. getBounds builds a new Rect from the stored
 * value's four fields on every call, so changing the returned Rect never alters this object.
 */
package window;

import android.graphics.Rect;

import u6.j_2;

public final class WindowMetrics {
    public final q4.a_2 bounds;
    public final float density;

    public WindowMetrics(Rect rect, float density) {
        this.bounds = new q4.a_2(rect);
        this.density = density;
    }

    public final Rect getBounds() {
        q4.a_2 rectBounds = this.bounds;
        rectBounds.getClass();
        return new Rect(rectBounds.a, rectBounds.b, rectBounds.c, rectBounds.d);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!WindowMetrics.class.equals(cls)) {
            return false;
        }
        obj.getClass();
        WindowMetrics other = (WindowMetrics) obj;
        if (!j_2.a(this.bounds, other.bounds)) {
            return false;
        }
        // Density is compared with ==, so two objects whose density is NaN are unequal unless they
        // are the same instance.
        return this.density == other.density;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.density) + (this.bounds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return a2.a_2.n(new StringBuilder("WindowMetrics(_bounds=").append(this.bounds).append(", density="), this.density, ')');
    }

    /**
     * Stores the given q4.a_2 itself rather than building a new one, so this object shares it with
     * the caller.
     */
    public WindowMetrics(q4.a_2 bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
