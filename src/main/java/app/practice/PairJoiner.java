/*
 * Turns a WordBookEntry into its course title and chapter title joined with " / ", through the
 * single shared INSTANCE.
 */
package app.practice;

import app.learning2.WordBookEntry;

public final class PairJoiner implements t6.l_2 {
    public static final PairJoiner INSTANCE = new PairJoiner();

    @Override
    public final Object g(Object obj) {
        String[] titles = new String[2];
        WordBookEntry dieEntry = (WordBookEntry) obj;
        // A null entry throws NullPointerException before the titles are read.
        dieEntry.getClass();
        titles[0] = dieEntry.courseTitle;
        titles[1] = dieEntry.chapterTitle;
        return f6.m_2.P0(d5.g_2.N(titles), " / ", null, null, null, 62);
    }
}
