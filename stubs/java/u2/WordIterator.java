// Stand-in for Compose UI text's WordIterator (its word boundaries from java.text.BreakIterator); R8 named it
// like the JSON lexer o5.m0_2, so its one user (app.learning2.SyncRepository) names it apart: J prevBoundary,
// A nextBoundary, -1 when no boundary is left.
package u2;

import java.text.BreakIterator;
import java.util.Locale;

public final class WordIterator {
    private final BreakIterator iterator;

    public WordIterator(CharSequence text, Locale locale) {
        iterator = BreakIterator.getWordInstance(locale);
        iterator.setText(text.toString());
    }

    public int J(int offset) {
        return iterator.preceding(offset);
    }

    public int A(int offset) {
        return iterator.following(offset);
    }
}
