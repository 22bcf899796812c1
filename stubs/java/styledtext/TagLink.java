// Stand-in for androidx.compose.ui.text.LinkAnnotation.Clickable under an invented name.
package styledtext;

public final class TagLink extends LinkTarget {
    public final String tag;

    public TagLink(String tag, LinkListener listener) {
        super(listener);
        this.tag = tag;
    }
}
