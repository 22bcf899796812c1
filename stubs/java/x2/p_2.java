// Stand-in for androidx.compose.ui.text.input.OffsetMapping: originalToTransformed.
package x2;

public interface p_2 {
    int k(int offset);
}
