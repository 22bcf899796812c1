// Stand-in for a text field's change record under an invented name: result.value.text.chars is the text after the
// change.
package selection;

public class TextChange {
    public final Result result;

    public TextChange(Result result) {
        this.result = result;
    }

    public static class Result {
        public final Value value;

        public Result(Value value) {
            this.value = value;
        }
    }

    public static class Value {
        public final Text text;

        public Value(Text text) {
            this.text = text;
        }
    }

    public static class Text {
        public final CharSequence chars;

        public Text(CharSequence chars) {
            this.chars = chars;
        }
    }
}
