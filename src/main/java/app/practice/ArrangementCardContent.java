package app.practice;

import app.learning2.CachedSentence;
import app.learning2.StudentAssessmentArrangement;

// An arrangement card's body (ContentLambda kind 0): the arrangement's title over its sentence (English, then Chinese);
// the card runs onClick while it is not busy.
public final class ArrangementCardContent implements t6.q_2 {
    public final StudentAssessmentArrangement arrangement;
    public final CachedSentence sentence;
    public final t6.a_2 onClick;
    public final boolean busy;

    public ArrangementCardContent(StudentAssessmentArrangement arrangement, CachedSentence sentence, t6.a_2 onClick, boolean busy) {
        this.arrangement = arrangement;
        this.sentence = sentence;
        this.onClick = onClick;
        this.busy = busy;
    }

    @Override
    public final Object e(Object scope, Object composerObj, Object changedObj) {
        s0.e0_2 composer = (s0.e0_2) composerObj;
        int changed = (Integer) changedObj;
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            i1.o_2 modifier = v.b_2.y(q.o_2.j(v.w1_2.c(i1.l_2.b, 1.0F), !busy, null, null, onClick, 0), 14);
            AssessmentHelper.column(modifier, composer, () -> {
                AssessmentHelper.text(arrangement.title, 0L, 15, w2.j_2.j, composer);
                if (sentence != null) {
                    AssessmentHelper.text(sentence.english, 0L, 14, null, composer);
                    AssessmentHelper.text(sentence.chinese, p0.m_2.l(composer).s, 13, null, composer);
                }
            });
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
