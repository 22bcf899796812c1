// Stand-in for androidx.compose.ui.text.input.PlatformTextInputService (no renamed name in the files): b is
// startInput; the stand-in renderer's EditText talks to the IME itself, so it does nothing.
package x2;

public class PlatformTextInputService {
    public void b() {
    }
}
