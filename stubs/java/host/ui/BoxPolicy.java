// Part of the stand-in renderer for Compose UI: the Box measure policy as a FrameLayout.
package host.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public final class BoxPolicy extends AnyPolicy {
    final int gravity;

    public BoxPolicy(i1.c_2 alignment) {
        gravity = alignment.gravity();
    }

    @Override
    public f2.t0_2 f(f2.u0_2 scope, List measurables, long constraints) {
        return scope.m0(0, 0, null, null);
    }

    @Override
    public View createView(Context context) {
        return new FrameLayout(context);
    }

    @Override
    public boolean fits(View view) {
        return view.getClass() == FrameLayout.class;
    }

    @Override
    public ViewGroup.LayoutParams childParams(ViewNode child, Look look, int index) {
        return look.frameParams(gravity);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxPolicy && ((BoxPolicy) o).gravity == gravity;
    }

    @Override
    public int hashCode() {
        return gravity;
    }
}
