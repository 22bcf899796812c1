// Stand-in for a foundation modifier node under an invented name that hands its text and selection to a handler
// (textHandler, null: none); textAndSelection() is null while it has no text.
package app.text;

public class TextSelectionNode {
    public CharSequence text;
    public long selection;
    public Handler textHandler;

    public kotlin.Pair<CharSequence, s2.o0_2> textAndSelection() {
        return text == null ? null : new kotlin.Pair<>(text, new s2.o0_2(selection));
    }

    public interface Handler {
        void handle(CharSequence text, s2.o0_2 selection);
    }
}
