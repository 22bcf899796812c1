/*
 * A deferred call that runs IconRenderer.renderIcon again for the stored icon when it is invoked
 * with a composer and an Integer. The mode only records which path of renderIcon created it.
 */
package app.ui3;

import android.graphics.drawable.Icon;

import s0.e0_2;

public final class IconLoadAction implements t6.p_2 {

    public final IconRenderer owner;

    public final int mode;

    public final Icon icon;

    public IconLoadAction(IconRenderer iconRenderer, Icon icon, int i, int i2) {
        this.mode = i2;
        this.owner = iconRenderer;
        this.icon = icon;
    }

    @Override

    public final Object f(Object obj, Object obj2) {
        int i = this.mode;
        e0_2 composer = (e0_2) obj;
        ((Integer) obj2).getClass();
        // Both modes render the same way, and the Integer argument is only cast and null-checked.
        switch (i) {
            case 0:
                this.owner.renderIcon(this.icon, composer, s0.p_2.C(49));
                return e6.l_2.a;
            default:
                this.owner.renderIcon(this.icon, composer, s0.p_2.C(49));
                return e6.l_2.a;
        }
    }
}
