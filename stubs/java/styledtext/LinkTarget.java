// Stand-in for androidx.compose.ui.text.LinkAnnotation under an invented name: its listener (null: none).
package styledtext;

public abstract class LinkTarget {
    public final LinkListener listener;

    protected LinkTarget(LinkListener listener) {
        this.listener = listener;
    }
}
