/*
 * Function object whose g casts its argument to ViewParent and returns getParent(); the shared
 * INSTANCE hands arity 1 plus the getParent name and descriptor to h_2.
 */
package app.codec;

import android.view.ViewParent;

import t6.l_2;
import u6.h_2;

public final class ViewParentGetter extends h_2 implements l_2 {

    public static final ViewParentGetter INSTANCE = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object g(Object view) {
        return ((ViewParent) view).getParent();
    }

    public ViewParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
