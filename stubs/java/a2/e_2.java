// Stand-in for Compose UI's KeyEvent_androidKt statics under its renamed name: c is the event's KeyEventType
// (KeyDown 2, KeyUp 1, Unknown 0).
package a2;

public final class e_2 {
    private e_2() {
    }

    public static int c(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
