// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation: the field masks its text.
package x2;

public final class q_2 implements e0_2 {
}
