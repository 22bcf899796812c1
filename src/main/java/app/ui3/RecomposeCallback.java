package app.ui3;

import android.graphics.drawable.Drawable;

/**
 * The replay stored on a recompose scope; mode 2 draws the icon renderer's drawable again with the
 * same flags.
 */
public final class RecomposeCallback implements t6.p_2 {
    public final int flags;
    public final int mode;
    public final Object owner;
    public final Object payload;

    public RecomposeCallback(int flags, int mode, Object owner, Object payload) {
        this.flags = flags;
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        ((IconRenderer) owner).renderDrawable((Drawable) payload, (s0.e0_2) composer, s0.p_2.C(flags | 1));
        return e6.l_2.a;
    }
}
