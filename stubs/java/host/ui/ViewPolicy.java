// Part of the stand-in renderer for Compose UI: a measure policy that the renderer shows as an Android View.
package host.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface ViewPolicy {
    View createView(Context context);

    /** Whether view, made by this or another policy, can show this policy. */
    default boolean fits(View view) {
        return false;
    }

    /** Brings view up to this policy's values (orientation, gravity, text, ...). */
    default void bind(View view, ViewNode node) {
    }

    /** The group that the children's Views go into, or null for a leaf. */
    default ViewGroup container(View view) {
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    /** Layout params for a child View inside this policy's container. */
    default ViewGroup.LayoutParams childParams(ViewNode child, Look look, int index) {
        return look.frameParams(android.view.Gravity.NO_GRAVITY);
    }
}
