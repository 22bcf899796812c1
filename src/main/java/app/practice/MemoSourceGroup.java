/*
 * Value holder with final fields grouping a normalized lexeme, its lexeme and a list of source
 * entries, giving equality, hashing and toString over all three.
 */
package app.practice;

import a2.Strings;

import java.util.List;

public final class MemoSourceGroup {
    public final String normalizedLexeme;
    public final String lexeme;
    public final List sourceEntries;

    public MemoSourceGroup(String var1, String var2, List var3) {
        this.normalizedLexeme = var1;
        this.lexeme = var2;
        this.sourceEntries = var3;
    }

    @Override
    public final boolean equals(Object var1) {
        // Identity gives true at once; otherwise the other object must be a MemoSourceGroup with
        // all three fields equal. Fields are dereferenced directly, so a null field throws
        // NullPointerException.
        if(this != var1) {
            if(!(var1 instanceof MemoSourceGroup)) {
                return false;
            }

            MemoSourceGroup var2 = (MemoSourceGroup)var1;
            if(!this.normalizedLexeme.equals(var2.normalizedLexeme) || !this.lexeme.equals(var2.lexeme) || !this.sourceEntries.equals(var2.sourceEntries)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same three fields as equals, so equal groups hash alike: the first
        // field's hash is scaled by 31, Strings.mixHash folds in lexeme, and the list hash is
        // added last.
        int partial = Strings.mixHash(this.normalizedLexeme.hashCode() * 31, 31, this.lexeme);
        return this.sourceEntries.hashCode() + partial;
    }

    @Override
    public final String toString() {
        StringBuilder var1 = new StringBuilder("MemoSourceGroup(normalizedLexeme=");
        var1.append(this.normalizedLexeme);
        var1.append(", lexeme=");
        var1.append(this.lexeme);
        var1.append(", sourceEntries=");
        var1.append(this.sourceEntries);
        var1.append(")");
        return var1.toString();
    }
}
