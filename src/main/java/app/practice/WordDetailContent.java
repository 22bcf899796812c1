/*
 * Supplies one detail row for a QuestionItem through f, and kind chooses which: 0 shows the
 * meaning, 1 the collocations, 2 the word root with its inflections, and any other kind the usage
 * note. Each case casts its two arguments to a composer and an Integer change mask, then asks
 * composer.V whether to emit the row. If V allows it, the case calls
 * CourseDetailScreenKt.showTextRow with a fixed label, the text, a y_2.d value and flags;
 * otherwise it calls composer.Y. Every case returns the same e6.l_2.a value.
 */
package app.practice;

import app.learning2.QuestionItem;
import d5.g_2;
import e6.l_2;
import f6.m_2;
import java.util.List;
import p1.y_2;
import s0.e0_2;
import t6.p_2;

// Detail rows shown for one word item.
public final class WordDetailContent implements p_2 {
    public final int kind;
    public final QuestionItem item;

    public WordDetailContent(final QuestionItem item, final int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object f(final Object c, final Object changed) {
        switch (kind) {
            case 0: {
                final e0_2 composer = (e0_2) c;
                final int $changed = (Integer) changed;
                // V gets bit 0 of the mask and whether the mask's low two bits differ from 2: a
                // mask of 2 gives V(0, false), 3 gives V(1, true), and 0 gives V(0, true).
                if (composer.V($changed & 1, ($changed & 3) != 2)) {
                    CourseDetailScreenKt.showTextRow(
                            "\u4E2D\u6587\u91CA\u4E49",
                            item.meaning,
                            y_2.d(4294937157L),
                            true,
                            composer,
                            3462,
                            0);
                } else {
                    composer.Y();
                }
                return l_2.a;
            }
            case 1: {
                final e0_2 composer = (e0_2) c;
                final int $changed = (Integer) changed;
                if (composer.V($changed & 1, ($changed & 3) != 2)) {
                    CourseDetailScreenKt.showTextRow(
                            "\u8BCD\u7EC4",
                            EvaluationUtils.joinDistinctLines(item.collocations),
                            y_2.d(4282758746L),
                            false,
                            composer,
                            390,
                            8);
                } else {
                    composer.Y();
                }
                return l_2.a;
            }
            case 2: {
                final e0_2 composer = (e0_2) c;
                final int $changed = (Integer) changed;
                if (composer.V($changed & 1, ($changed & 3) != 2)) {
                    final String root = item.wordRoot;
                    final List affixes = item.inflections;
                    // An empty inflection list becomes null here, so P0 runs only on a non-empty
                    // list and affixSummary is null when there are no inflections.
                    final List nonEmptyAffixes =
                            affixes.isEmpty() ? null : affixes;
                    final String affixSummary =
                            nonEmptyAffixes != null
                                    ? m_2.P0(nonEmptyAffixes, "、", null, null, null, 62)
                                    : null;
                    // The root and the summary, either of which may be null, go into one list that
                    // is joined with " · " to form the row text.
                    final List parts = g_2.N(new String[]{root, affixSummary});
                    final String value =
                            m_2.P0(parts, " · ", null, null, null, 62);
                    CourseDetailScreenKt.showTextRow(
                            "\u8BCD\u6839\u4E0E\u8BCD\u5F62\u53D8\u5316",
                            value,
                            y_2.d(4282758746L),
                            false,
                            composer,
                            390,
                            8);
                } else {
                    composer.Y();
                }
                return l_2.a;
            }
            default: {
                final e0_2 composer = (e0_2) c;
                final int $changed = (Integer) changed;
                if (composer.V($changed & 1, ($changed & 3) != 2)) {
                    CourseDetailScreenKt.showTextRow(
                            "\u4F7F\u7528\u8BF4\u660E",
                            item.usageNote,
                            y_2.d(4287260878L),
                            false,
                            composer,
                            390,
                            8);
                } else {
                    composer.Y();
                }
                return l_2.a;
            }
        }
    }
}
