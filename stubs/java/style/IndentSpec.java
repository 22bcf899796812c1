// Stand-in for androidx.compose.ui.text.style.TextIndent under an invented name (its type only).
package style;

public final class IndentSpec {
}
