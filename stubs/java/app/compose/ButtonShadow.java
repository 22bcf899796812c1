// Stand-in for androidx.compose.material3.ButtonElevation under the invented name ButtonShadow: carried, not drawn.
package app.compose;

public class ButtonShadow {
}
