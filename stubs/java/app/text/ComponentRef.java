// Stand-in for androidx.compose.ui.text.AnnotatedString under an invented name: the same class as s2.g_2, with its
// span ranges (spans) and paragraph-style ranges (paragraphRanges, null: none) under the invented dialect's names.
package app.text;

public class ComponentRef extends s2.g_2 {
    public final java.util.List spans;
    public final java.util.ArrayList paragraphRanges = null;

    public ComponentRef(String text) {
        this(text, java.util.List.of());
    }

    public ComponentRef(String text, java.util.List spans) {
        super(text);
        this.spans = spans;
    }
}
