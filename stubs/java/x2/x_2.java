// Stand-in for androidx.compose.ui.text.input.TextInputService (legacy): the stand-in renderer's EditText talks to
// the IME itself, so only the type stands.
package x2;

public class x_2 {
}
