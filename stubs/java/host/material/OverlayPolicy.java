// Part of the stand-in renderer for Material3: a dialog, alert dialog or bottom sheet shown as an overlay over the
// activity's content. Its node keeps an empty View in place; the children go into a layer laid over the window's
// content while that View is attached, and a back press goes to it first (a dialog's window takes it before the
// activity's) and asks for its dismissal.
package host.material;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class OverlayPolicy implements host.ui.ViewPolicy {
    final boolean bottom;
    final kotlin.jvm.functions.Function0 onDismiss;

    public OverlayPolicy(boolean bottom, kotlin.jvm.functions.Function0 onDismiss) {
        this.bottom = bottom;
        this.onDismiss = onDismiss;
    }

    static final class Anchor extends View {
        final FrameLayout scrim;
        final FrameLayout layer;
        OverlayPolicy policy;
        Runnable unregister;

        Anchor(Context context) {
            super(context);
            scrim = new FrameLayout(context);
            scrim.setBackgroundColor(0x66000000);
            scrim.setClickable(true);
            scrim.setOnClickListener(v -> {
                if (policy != null && policy.onDismiss != null) policy.onDismiss.invoke();
            });
            layer = new FrameLayout(context);
            layer.setClickable(true);
            scrim.addView(layer);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            setMeasuredDimension(0, 0);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            ViewGroup content = getRootView().findViewById(android.R.id.content);
            if (content == null && getRootView() instanceof ViewGroup) content = (ViewGroup) getRootView();
            if (content != null && scrim.getParent() == null) {
                content.addView(scrim, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            Context c = getContext();
            while (!(c instanceof b.e0_2) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (c instanceof b.e0_2 && unregister == null) {
                unregister = ((b.e0_2) c).a().addCallback(new androidx.activity.OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        if (policy != null && policy.onDismiss != null) policy.onDismiss.invoke();
                    }
                });
            }
        }

        @Override
        protected void onDetachedFromWindow() {
            if (scrim.getParent() instanceof ViewGroup) ((ViewGroup) scrim.getParent()).removeView(scrim);
            if (unregister != null) unregister.run();
            unregister = null;
            super.onDetachedFromWindow();
        }
    }

    @Override
    public View createView(Context context) {
        return new Anchor(context);
    }

    @Override
    public boolean fits(View view) {
        return view instanceof Anchor;
    }

    @Override
    public void bind(View view, host.ui.ViewNode node) {
        Anchor a = (Anchor) view;
        a.policy = this;
        float d = view.getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, bottom ? Gravity.BOTTOM : Gravity.CENTER);
        if (!bottom) lp.setMargins(Math.round(24 * d), 0, Math.round(24 * d), 0);
        a.layer.setLayoutParams(lp);
    }

    @Override
    public ViewGroup container(View view) {
        return ((Anchor) view).layer;
    }

    @Override
    public ViewGroup.LayoutParams childParams(host.ui.ViewNode child, host.ui.Look look, int index) {
        return look.frameParams(Gravity.CENTER_HORIZONTAL);
    }
}
