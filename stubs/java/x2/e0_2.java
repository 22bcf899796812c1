// Stand-in for androidx.compose.ui.text.input.VisualTransformation: the stand-in renderer's EditText shows the text
// as it is, so only the type stands.
package x2;

public interface e0_2 {
}
