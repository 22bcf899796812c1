// Stand-in for Coil's AsyncImage (renamed): a(model, contentDescription, modifier, placeholder, error,
// contentScale, composer, changed) shows an ImageView that the image loader (t4) fills with the decoded
// picture of the model (an ImageRequest, or data such as a URL, File or Uri) once it has loaded.
package w0;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public final class a_2 {
    private a_2() {
    }

    public static void a(Object model, String contentDescription, i1.o_2 modifier, Object placeholder, Object error,
                         Object contentScale, s0.e0_2 composer, int changed) {
        composer.e0(-2032050350);
        host.material.M3.node(composer, new Policy(model, contentDescription), modifier, null);
        composer.r(false);
    }

    static final class Policy implements host.ui.ViewPolicy {
        final Object model;
        final String description;

        Policy(Object model, String description) {
            this.model = model;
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
            ImageView image = (ImageView) view;
            image.setContentDescription(description);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (model == null || model.equals(image.getTag())) return;
            image.setTag(model);
            image.setImageDrawable(null);
            h5.g_2 request = model instanceof h5.g_2 ? (h5.g_2) model : new h5.d_2(view.getContext()).data(model).a();
            t4.t_2.a(view.getContext()).enqueue(request, (bitmap, failure) -> {
                if (bitmap != null && model.equals(image.getTag())) image.setImageBitmap(bitmap);
            });
        }
    }
}
