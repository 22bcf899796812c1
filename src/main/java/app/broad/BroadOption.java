/*
 * Pairs an option id with its text. Two options are equal only when both strings match, and the
 * hash is 31 times the id hash plus the text hash.
 */
package app.broad;

import app.practice.AppUtils;

public final class BroadOption {
    public final String optionId;
    public final String optionText;

    public BroadOption(String optionId, String optionText) {
        this.optionId = optionId;
        this.optionText = optionText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BroadOption)) {
            return false;
        }
        BroadOption broadOption = (BroadOption) obj;
        return this.optionId.equals(broadOption.optionId) && this.optionText.equals(broadOption.optionText);
    }

    @Override
    public final int hashCode() {
        // For example, id "A" (hash 65) with text "B" (hash 66) gives 65 * 31 + 66 = 2081.
        return this.optionText.hashCode() + (this.optionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return AppUtils.concatFive("BroadOption(id=", this.optionId, ", text=", this.optionText, ")");
    }
}
