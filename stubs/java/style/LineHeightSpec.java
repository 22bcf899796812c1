// Stand-in for androidx.compose.ui.text.style.LineHeightStyle under an invented name (its type only).
package style;

public final class LineHeightSpec {
}
