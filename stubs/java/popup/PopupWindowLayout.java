// Stand-in for the Popup's PopupLayout (its window) under an invented name: the content View (contentView) laid as
// an overlay over the window's content of the composing View; a click outside the content dismisses it.
package popup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PopupWindowLayout {
    public functions.Callback onDismiss;
    public PopupOptions options;
    public Object layoutDirection;
    public final View composeView;
    public final java.util.UUID id;
    public final PopupComposeView contentView;
    final FrameLayout layer;

    public PopupWindowLayout(functions.Callback onDismiss, PopupOptions options, View composeView, Object layoutDirection,
                             Object density, java.util.UUID id) {
        this.onDismiss = onDismiss;
        this.options = options;
        this.composeView = composeView;
        this.layoutDirection = layoutDirection;
        this.id = id;
        android.content.Context context = composeView != null ? composeView.getContext() : host.ui.ViewNode.context;
        contentView = new PopupComposeView(context);
        contentView.setClickable(true);
        layer = new FrameLayout(context);
        layer.setOnClickListener(v -> {
            if (this.onDismiss != null) this.onDismiss.invoke();
        });
        layer.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        ViewGroup content = composeView == null ? null : composeView.getRootView().findViewById(android.R.id.content);
        if (content == null && composeView != null && composeView.getRootView() instanceof ViewGroup) {
            content = (ViewGroup) composeView.getRootView();
        }
        if (content != null) {
            content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** updateParameters(onDismiss, properties, layoutDirection) */
    public void update(functions.Callback onDismiss, PopupOptions options, Object layoutDirection) {
        this.onDismiss = onDismiss;
        this.options = options;
        this.layoutDirection = layoutDirection;
    }

    /** dismiss: the content's composition ends and the overlay leaves the window. */
    public void dismiss() {
        contentView.disposeComposition();
        if (layer.getParent() instanceof ViewGroup) ((ViewGroup) layer.getParent()).removeView(layer);
    }
}
