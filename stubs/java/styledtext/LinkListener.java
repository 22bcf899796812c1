// Stand-in for androidx.compose.ui.text.LinkInteractionListener under an invented name.
package styledtext;

public interface LinkListener {
    void onClick(LinkTarget link);
}
