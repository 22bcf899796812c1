// Stand-in for Compose UI's Android text input service under an invented name: the View it serves (view).
package input;

public class StartMode {
    public final android.view.View view;

    public StartMode(android.view.View view) {
        this.view = view;
    }
}
