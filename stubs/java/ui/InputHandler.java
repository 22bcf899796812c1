// Stand-in for a text input handler under an invented name: its listener takes each text.
package ui;

public class InputHandler {
    public final java.util.function.Consumer<String> listener;

    public InputHandler(java.util.function.Consumer<String> listener) {
        this.listener = listener;
    }
}
