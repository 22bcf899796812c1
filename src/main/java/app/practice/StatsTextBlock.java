/*
 * Three-argument composable content with two kinds chosen by constructor: a
 * LocalFirstReportDisplay gives kind 0, which renders one line built from the local statistics
 * entry at index; a String gives kind 1, which renders that text prefixed with a letter from
 * index. Both kinds emit text only when the composer's V check passes and call composer.Y()
 * otherwise, and both use their first argument only for a null check.
 */
package app.practice;

import app.learning2.LocalJournalStatistics;
import a2.Strings;
import d3.k_2;
import kotlin.Unit;
import f6.v_2;
import i1.l_2;
import java.time.LocalDate;
import p0.j0_2;
import p0.k0_2;
import p0.r3_2;
import s0.Composer;
import kotlin.jvm.functions.Function3;
import v.b_2;
import v.t1_2;
import v.w1_2;
import x.c_2;

public final class StatsTextBlock implements Function3 {
    public final int kind;
    public final int index;
    public final Object payload;

    public StatsTextBlock(LocalFirstReportDisplay payload, int index) {
        kind = 0;
        this.payload = payload;
        this.index = index;
    }

    public StatsTextBlock(String payload, int index) {
        kind = 1;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch(kind) {
            case 0: {
                LocalFirstReportDisplay display;
                display = (LocalFirstReportDisplay)this.payload;
                c_2 courseViewModel;
                courseViewModel = (c_2)obj;
                Composer composer;
                composer = (Composer)obj2;
                int changed;
                changed = (Integer)obj3;
                courseViewModel.getClass();
                // (changed & 17) != 16 is false only when bit 16 is set and bit 1 clear: changed
                // 16 gives false, while 17 and 0 give true; changed & 1 is passed alongside.
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    LocalJournalStatistics theme;
                    // The entry at index is fetched from display.local through v_2.V0, and its
                    // fields are read below without a null check.
                    theme = (LocalJournalStatistics)v_2.V0(this.index, display.local);
                    LocalDate displayLatest;
                    displayLatest = theme.from;
                    LocalDate heightDp;
                    heightDp = theme.to;
                    int value;
                    value = theme.attempts;
                    int value2;
                    value2 = theme.correct;
                    String durationTextRes;
                    durationTextRes = AssessmentHelper.formatDuration2(theme.seconds);
                    StringBuilder title;
                    // The line joins the fixed label, from, a separator, to, then attempts and
                    // correct each with its own suffix, then the formatted duration and a closing
                    // mark; attempts 12 and correct 9 appear in that order.
                    title = new StringBuilder("本机记录（单独统计）：");
                    title.append(displayLatest);
                    title.append(" 至 ");
                    title.append(heightDp);
                    title.append("，");
                    AppUtils.appendTwoPairs(title, value, " 次答题，", value2, " 次正确，");
                    r3_2.b(Strings.p(title, durationTextRes, "。"), b_2.y(l_2.b, 12), ((j0_2)composer.l(k0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            }
            default: {
                String str = (String)this.payload;
                t1_2 examViewModel = (t1_2)obj;
                Composer composer = (Composer)obj2;
                int changed2 = (Integer)obj3;
                examViewModel.getClass();
                if (composer.V(changed2 & 1, ((changed2 & 17) != 16))) {
                    // option letter: 0 -> A, 1 -> B, ...
                    String literal = (char)(this.index + 65) + "." + "  " + str;
                    k_2 localStateHolder = new k_2(5);
                    l_2 modifierCompanion = l_2.b;
                    r3_2.b(literal, w1_2.c(modifierCompanion, 1.0f), 0L, 0L, null, 0L, localStateHolder, 0L, 0, false, 0, 0, null, composer, 48, 0, 261116);
                } else {
                    composer.Y();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
