/*
 * Pairs a cached sentence with a list of links as an immutable value. equals and hashCode both use
 * both fields, so two instances with equal sentences and equal lists compare equal.
 */
package app.practice;

import java.util.List;

public final class PracticeSentence {

    public final app.learning2.CachedSentence sentence;

    public final List links;

    public PracticeSentence(app.learning2.CachedSentence cachedSentence, List list) {
        // A null list fails here at construction. The sentence is not checked, so a null sentence
        // fails only later, in equals or hashCode.
        list.getClass();
        this.sentence = cachedSentence;
        this.links = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PracticeSentence)) {
            return false;
        }
        PracticeSentence practiceSentence = (PracticeSentence) obj;
        return this.sentence.equals(practiceSentence.sentence) && u6.j_2.a(this.links, practiceSentence.links);
    }

    @Override
    public final int hashCode() {
        // The hash is the sentence hash times 31 plus the links hash, covering the same two fields
        // that equals compares.
        return this.links.hashCode() + (this.sentence.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PracticeSentence(sentence=" + this.sentence + ", links=" + this.links + ")";
    }
}
