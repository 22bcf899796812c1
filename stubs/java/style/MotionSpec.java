// Stand-in for androidx.compose.ui.text.style.TextMotion under an invented name (its type only).
package style;

public final class MotionSpec {
}
