// Stand-in for androidx.compose.ui.text.input.TextInputSession(textInputService, platformTextInputService):
// updateState(oldValue, newValue); the stand-in renderer's EditText keeps the IME in step itself.
package x2;

public class b0_2 {
    public b0_2() {
    }

    public b0_2(x_2 textInputService, PlatformTextInputService platformTextInputService) {
    }

    public void a(w_2 oldValue, w_2 newValue) {
    }
}
