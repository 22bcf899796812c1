// Stand-in for androidx.compose.ui.text.AnnotatedString under an invented name: the same class as s2.g_2.
package app.text;

public class ComponentRef extends s2.g_2 {
    public ComponentRef(String text) {
        super(text);
    }
}
