// Stand-in for androidx.compose.ui.text.input.TextInputSession: updateState(oldValue, newValue); the stand-in
// renderer's EditText keeps the IME in step itself.
package x2;

public class b0_2 {
    public void a(w_2 oldValue, w_2 newValue) {
    }
}
