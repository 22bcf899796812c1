// Stand-in for the Popup's ComposeView under an invented name: a FrameLayout composing its content (contentState)
// into its own Views under the parent composition.
package popup;

import android.content.Context;
import android.widget.FrameLayout;

public class PopupComposeView extends FrameLayout {
    public final s0.u0_2 contentState = s0.p_2.v(null);
    public boolean ready;
    private runtime.ParentContext parent;
    private host.ComposeHost composition;

    public PopupComposeView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(runtime.ParentContext parent) {
        this.parent = parent;
    }

    public void attachContent() {
        if (!ready || composition != null) return;
        Object content = contentState.getValue();
        if (content == null) return;
        composition = parent != null
                ? host.ComposeHost.setContent(new host.ui.ViewApplier(this), parent.a, (kotlin.jvm.functions.Function2<?, ?, ?>) content)
                : host.ComposeHost.setContent(new host.ui.ViewApplier(this), (kotlin.jvm.functions.Function2<?, ?, ?>) content);
    }

    public void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }
}
