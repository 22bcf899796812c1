// Stand-in for Compose UI's KeyEvent under its renamed name: the Android KeyEvent it wraps (a).
package a2;

public final class c_2 {
    public final android.view.KeyEvent a;

    public c_2(android.view.KeyEvent event) {
        this.a = event;
    }
}
