/*
 * Immutable pair of a drawn value and a cursor position, equal when both ints match.
 */
package app.learning2;

import a2.Strings;

public final class SpacedRecognitionRandomDraw {

    public final int value;

    public final int cursor;

    public SpacedRecognitionRandomDraw(int value, int cursor) {
        this.value = value;
        this.cursor = cursor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpacedRecognitionRandomDraw)) {
            return false;
        }
        SpacedRecognitionRandomDraw spacedRecognitionRandomDraw = (SpacedRecognitionRandomDraw) obj;
        if (this.value != spacedRecognitionRandomDraw.value) {
            return false;
        }
        return this.cursor == spacedRecognitionRandomDraw.cursor;
    }

    public final int hashCode() {
        // Example: value=4, cursor=9 hashes to 4*31+9 = 133, while value=9, cursor=4 gives 9*31+4
        // = 283, so the fields are not interchangeable.
        return Integer.hashCode(this.cursor) + (Integer.hashCode(this.value) * 31);
    }

    public final String toString() {
        return Strings.formatPair(this.value, this.cursor, "SpacedRecognitionRandomDraw(value=", ", cursor=", ")");
    }
}
