// Stand-in for a text field's merged frame-block lambda (kind) under an invented name; carried by the stand-in
// animations, which run no frame block.
package app.text;

public final class TextCallbacks {
    public final int kind;

    public TextCallbacks(int kind) {
        this.kind = kind;
    }
}
