// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation under an invented name (x2.q_2 under
// its renamed name): the field masks its text.
package input;

public final class PasswordMask implements x2.e0_2 {
}
