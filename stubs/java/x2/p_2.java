// Stand-in for androidx.compose.ui.text.input.OffsetMapping: originalToTransformed (k) and transformedToOriginal (j,
// the identity unless a mapping says otherwise).
package x2;

public interface p_2 {
    int k(int offset);

    default int j(int offset) {
        return offset;
    }
}
