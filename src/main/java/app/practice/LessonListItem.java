/*
 * Draws one list row for a given index, in one of two modes chosen by kind. Kind 0 treats items as
 * LocalTestAnswerDetail entries and course as a LocalTestResult, and draws a review card colored
 * by correctness and by whether the result is a lesson pretest. Any other kind treats items as
 * ChapterLearningSummary entries and course as a List that is handed to PracticeScreenLambda. Both
 * branches build change flags for the scope and the index the same way before deciding whether to
 * draw.
 */
package app.practice;

import app.learning2.ChapterLearningSummary;
import app.learning2.LocalTestAnswerDetail;
import app.learning2.LocalTestResult;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function4;

public final class LessonListItem implements Function4 {
    public final int kind;
    public final List items;
    public final Object course;

    public LessonListItem(List items, Object course, int kind) {
        this.kind = kind;
        this.items = items;
        this.course = course;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                {
                    x.c_2 scope = (x.c_2) obj;
                    int index = ((Number) obj2).intValue();
                    s0.e0_2 composer = (s0.e0_2) p2;
                    int incomingFlags = ((Number) p3).intValue();
                    int changedFlags;
                    // Bits in mask 6 cover the scope. If the caller set neither, 4 is added when
                    // composer.h(scope) is true and 2 otherwise; for example incomingFlags 0 with
                    // h true gives 4.
                    if ((incomingFlags & 6) == 0) {
                        changedFlags = (composer.h(scope) ? 4 : 2) | incomingFlags;
                    } else {
                        changedFlags = incomingFlags;
                    }
                    // Mask 0x30 covers the index the same way: 32 when composer.f(index) is true,
                    // otherwise 16.
                    if ((incomingFlags & 0x30) == 0) {
                        changedFlags |= composer.f(index) ? 32 : 16;
                    }
                    // Mask 0x93 keeps bits 1, 2, 16 and 128. The second argument to V is false
                    // only when 2, 16 and 128 are set and bit 1 is clear, as with changedFlags =
                    // 146. A scope bit of 4 instead of 2 makes it true.
                    if (composer.V(changedFlags & 1, (changedFlags & 0x93) != 146)) {
                        // The index must lie within items, since List.get throws otherwise. The
                        // list stored by the constructor is read at draw time.
                        LocalTestAnswerDetail detail = (LocalTestAnswerDetail) this.items.get(index);
                        // A fixed-key group opened by e0 wraps the card, and r(false) closes it
                        // after the card.
                        composer.e0(-837227853);
                        boolean isPretest = u6.j_2.a(((LocalTestResult) this.course).type, "lesson_pretest");
                        // A correct answer always gets one color. An incorrect answer gets a
                        // second color for lesson_pretest results and a third for any other type.
                        // The card background below follows the same three-way choice with its own
                        // values.
                        long color = p1.y_2.d(detail.isCorrect ? 4280388449L : isPretest ? 4294937149L : 4292430667L);
                        p0.m_2.c(null, b0.e_2.a(12),
                                p0.m_2.j(p1.y_2.d(detail.isCorrect ? 4293982965L : isPretest ? 4294965486L : 4294963697L), composer, 0), null,
                                c1.n_2.d(1448608345, new ReviewItemCard(detail, isPretest, color), composer), composer, 196608, 25);
                        composer.r(false);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    x.c_2 scope = (x.c_2) obj;
                    int index = ((Number) obj2).intValue();
                    s0.e0_2 composer = (s0.e0_2) p2;
                    int incomingFlags = ((Number) p3).intValue();
                    int changedFlags;
                    if ((incomingFlags & 6) == 0) {
                        changedFlags = (composer.h(scope) ? 4 : 2) | incomingFlags;
                    } else {
                        changedFlags = incomingFlags;
                    }
                    if ((incomingFlags & 0x30) == 0) {
                        changedFlags |= composer.f(index) ? 32 : 16;
                    }
                    if (composer.V(changedFlags & 1, (changedFlags & 0x93) != 146)) {
                        ChapterLearningSummary summary = (ChapterLearningSummary) this.items.get(index);
                        composer.e0(-1689319765);
                        p0.m_2.c(null, b0.e_2.a(8), p0.m_2.j(p1.s_2.c, composer, 6), p0.m_2.k(0, 62),
                                c1.n_2.d(-427019013, new PracticeScreenLambda(1, (List) this.course, summary), composer), composer, 196608, 17);
                        composer.r(false);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
