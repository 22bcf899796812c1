/*
 * Shared property reference over WordBookEntry: get casts its argument to WordBookEntry and
 * returns its wordId, so any other type throws ClassCastException.
 */
package app.practice;

import app.learning2.WordBookEntry;

public final class WordIdProperty extends u6.o_2 {
    public static final WordIdProperty INSTANCE = new WordIdProperty(WordBookEntry.class, "wordId", "getWordId()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((WordBookEntry) obj).wordId;
    }

    public WordIdProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
