// Stand-in for androidx.compose.foundation.text.HandleState under its renamed name.
package c0;

public enum y0_2 {
    None,
    Selection,
    Cursor
}
