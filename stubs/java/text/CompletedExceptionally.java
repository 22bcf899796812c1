// Stand-in for androidx.compose.ui.text.ParagraphIntrinsics under an invented name: bidi text or not, and the
// widest and narrowest widths the text can be laid out in.
package text;

public interface CompletedExceptionally {
    boolean isBidi();

    float getMaxWidth();

    float getMinWidth();
}
