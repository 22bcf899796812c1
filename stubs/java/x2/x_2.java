// Stand-in for androidx.compose.ui.text.input.TextInputService (legacy): a its platform service, b the current
// input session; the stand-in renderer's EditText talks to the IME itself.
package x2;

public class x_2 {
    public final PlatformTextInputService a = new PlatformTextInputService();
    public final java.util.concurrent.atomic.AtomicReference<b0_2> b = new java.util.concurrent.atomic.AtomicReference<>();
}
