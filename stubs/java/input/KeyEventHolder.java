// Stand-in for a Compose UI key event in dispatch under an invented name: the Android event (event) and whether a
// handler consumed it.
package input;

public class KeyEventHolder {
    public final android.view.KeyEvent event;
    public boolean consumed;

    public KeyEventHolder(android.view.KeyEvent event) {
        this.event = event;
    }

    public void consume() {
        consumed = true;
    }
}
