// Stand-in for androidx.compose.ui.text.input.EditCommand under its renamed name: applies itself to an editing
// buffer (a); x2.EditCommand and its command classes are this interface under their invented names.
package x2;

public interface g_2 {
    void a(h_2 buffer);
}
