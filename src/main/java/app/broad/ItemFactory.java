/*
 * Single-method factory that builds a VocabularySession from a seed and callback.
 */
package app.broad;

import functions.Callback2;

public interface ItemFactory {
    VocabularySession create(String preferenceSeed, Callback2 strata);
}
