package app.practice;

import java.util.List;

// A unit's header card (DownloadListContent variant 2): the unit number and the mode's label, the words learned of the
// unit's total, and while every chapter is in review for recognition a hint that the unit is up for review.
public final class ReviewCardContent implements t6.p_2 {
    public final Integer unit;
    public final List chapters;
    public final String label;
    public final CourseProgress summary;
    public final boolean allInReview;
    public final boolean showHint;
    public final t6.l_2 onChange;
    public final s0.u0_2 mode;

    public ReviewCardContent(Integer unit, List chapters, String label, CourseProgress summary, boolean allInReview,
                             boolean showHint, t6.l_2 onChange, s0.u0_2 mode) {
        this.unit = unit;
        this.chapters = chapters;
        this.label = label;
        this.summary = summary;
        this.allInReview = allInReview;
        this.showHint = showHint;
        this.onChange = onChange;
        this.mode = mode;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        s0.e0_2 composer = (s0.e0_2) composerObj;
        int changed = (Integer) changedObj;
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            AssessmentHelper.column(v.b_2.z(v.w1_2.c(i1.l_2.b, 1.0F), 15, 8), composer, () -> {
                AssessmentHelper.text("\u7b2c" + unit + "\u5355\u5143", 0L, 16, w2.j_2.j, composer);
                AssessmentHelper.text(label + " " + summary.getLearned() + "/" + summary.getTotal(), p0.m_2.l(composer).s, 12, null, composer);
                if (showHint) {
                    AssessmentHelper.text("\u672c\u5355\u5143\u5df2\u8fdb\u5165\u590d\u4e60", p0.m_2.l(composer).s, 12, null, composer);
                }
            });
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
