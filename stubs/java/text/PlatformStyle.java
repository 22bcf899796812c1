// Stand-in for androidx.compose.ui.text.PlatformParagraphStyle under an invented name (its type only).
package text;

public final class PlatformStyle {
}
