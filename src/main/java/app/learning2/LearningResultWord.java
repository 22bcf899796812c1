/*
 * Value type pairing a lexeme with an optional definitionZh, with equality, hashing and text form
 * over both fields.
 */
package app.learning2;

import util.Equality;


public final class LearningResultWord {
    public final String lexeme;
    public final String definitionZh;

    public LearningResultWord(String lexeme, String definitionZh) {
        this.lexeme = lexeme;
        this.definitionZh = definitionZh;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LearningResultWord) {
                LearningResultWord learningResultWord = (LearningResultWord) other;
                // lexeme is dereferenced here and in hashCode, so it must be non-null;
                // definitionZh may be null and is compared through Equality.
                if (this.lexeme.equals(learningResultWord.lexeme) && Equality.areEqual(this.definitionZh, learningResultWord.definitionZh)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.lexeme.hashCode();
        // Combines both fields with multiplier 31, matching the fields equals compares; a null
        // definitionZh adds 0.
        return (result * 31) + (this.definitionZh == null ? 0 : this.definitionZh.hashCode());
    }

    @Override
    public final String toString() {
        return a2.Strings.concat("LearningResultWord(lexeme=", this.lexeme, ", definitionZh=", this.definitionZh, ")");
    }
}
