/*
 * Callback that appends one Chinese label, naming a column and its letter, to the TextBuilder it
 * is given, and turns the zero-based columnIndex into a one-based number.
 */
package app.practice;

import kotlin.Unit;
import functions.Callback2;
import semantics.TextBuilder;
import semantics.TextUtils;

public final class ColumnLetterReporter implements Callback2 {
    public final int columnIndex;
    public final char letter;

    public ColumnLetterReporter(int columnIndex, char letter) {
        this.columnIndex = columnIndex;
        this.letter = letter;
    }

    @Override
    public final Object invoke(Object obj) {
        TextBuilder builder = (TextBuilder) obj;
        // Throws NullPointerException at once if the builder is null.
        builder.getClass();
        int column = this.columnIndex + 1;
        // With columnIndex 2 and letter 'C' the appended text is "第3列字母C".
        String description = "第" + column + "列字母" + this.letter;
        TextUtils.appendText(builder, description);
        return Unit.INSTANCE;
    }
}
