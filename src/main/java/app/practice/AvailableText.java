/*
 * Value object that carries one text string as a PracticeMarker. Two instances are equal when
 * their text matches, and the string form passes the pieces to AppUtils.concat.
 */
package app.practice;

import u6.Intrinsics;

public final class AvailableText implements PracticeMarker {
    public final String text;

    public AvailableText(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableText)) {
            return false;
        }
        AvailableText availableText = (AvailableText) obj;
        if (!Intrinsics.areEqual(this.text, availableText.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences text directly, so a null text makes hashCode throw
        // NullPointerException.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return AppUtils.concat("Available(text=", this.text, ")");
    }
}
