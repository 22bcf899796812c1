/*
 * An immutable pairing of an authorization id with a CachedWord, both required non-null; equals,
 * hashCode and toString cover both fields.
 */
package app.practice;

import app.learning2.CachedWord;

public final class VocabularySizeWord
{
    public final String authorizationId;
    public final CachedWord word;

    public VocabularySizeWord(String authorizationId, CachedWord word) {
        // A null authorizationId or word throws NullPointerException from getClass before any
        // field is set.
        authorizationId.getClass();
        word.getClass();
        this.authorizationId = authorizationId;
        this.word = word;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VocabularySizeWord)) {
            return false;
        }
        VocabularySizeWord other = (VocabularySizeWord) o;
        if (!u6.j_2.a(authorizationId, other.authorizationId)) {
            return false;
        }
        if (!u6.j_2.a(word, other.word)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = authorizationId.hashCode();
        // 31 times the id's hash plus the word's hash; it agrees with equals as long as
        // CachedWord's hashCode agrees with its equals.
        return word.hashCode() + 31 * result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VocabularySizeWord(authorizationId=");
        builder.append(authorizationId);
        builder.append(", word=");
        builder.append(word);
        builder.append(")");
        return builder.toString();
    }
}
