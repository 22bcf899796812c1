// Stand-in for androidx.compose.material3.ButtonElevation under an invented name: carried, not drawn.
package app.compose;

public final class ButtonShadow {
}
