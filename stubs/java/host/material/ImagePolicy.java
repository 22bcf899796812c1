// Part of the stand-in renderer for Material3 and foundation: an Icon or Image shown as an Android ImageView with
// the painter's drawable (a resource's placeholder picture, or a plain tinted square).
package host.material;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

public final class ImagePolicy implements host.ui.ViewPolicy {
    final Object painter;
    final Integer tint;
    final String description;

    public ImagePolicy(Object painter, Integer tint, String description) {
        this.painter = painter;
        this.tint = tint;
        this.description = description;
    }

    @Override
    public View createView(Context context) {
        return new ImageView(context);
    }

    @Override
    public boolean fits(View view) {
        return view.getClass() == ImageView.class;
    }

    @Override
    public void bind(View view, host.ui.ViewNode node) {
        ImageView i = (ImageView) view;
        int res = painter instanceof u1.b_2 ? ((u1.b_2) painter).resId : 0;
        if (res != 0) {
            i.setImageResource(res);
        } else {
            GradientDrawable d = new GradientDrawable();
            d.setColor(tint != null ? tint : 0xFF9E9E9E);
            int px = Math.round(24 * view.getResources().getDisplayMetrics().density);
            d.setSize(px, px);
            i.setImageDrawable(d);
        }
        i.setScaleType(ImageView.ScaleType.FIT_CENTER);
        i.setContentDescription(description);
    }
}
