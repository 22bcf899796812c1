// Stand-in for androidx.compose.ui.text.AnnotationType: the kinds an AnnotatedString's saver tells apart.
package s2;

public enum i_2 {
    Paragraph, Span, VerbatimTts, Url, Link, Clickable, String
}
