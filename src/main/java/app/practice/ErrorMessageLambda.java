/*
 * Draws one piece of text with the stored color when e is called with a scope, a composer and an
 * Integer flag word; caseId picks what is shown. With caseId 0, content must be a String and is
 * drawn as is at size 14. With any other caseId, content must be a SpellingChoiceRound, and one of
 * two fixed labels is drawn at size 13. Either way, e returns e6.l_2.a.
 */
package app.practice;

public final class ErrorMessageLambda implements t6.q_2 {
    public final int caseId;
    public final Object content;
    public final long color;

    public ErrorMessageLambda(Object content, long color, int caseId) {
        this.caseId = caseId;
        this.content = content;
        this.color = color;
    }

    @Override
    public final Object e(Object scopeObj, Object composerObj, Object changedObj) {
        switch (this.caseId) {
            case 0:
                String text = (String) this.content;
                v.t1_2 rowScope = (v.t1_2) scopeObj;
                s0.e0_2 composer = (s0.e0_2) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                rowScope.getClass();
                // The text is drawn only when composer.V accepts bit 0 of the flags and the test
                // that bits 0 and 4 are not exactly 16. For example, flags 16 give 16 & 17 = 16,
                // so the test is false; flags 17 give 17, so it is true. When V rejects them,
                // composer.Y is called and nothing is drawn.
                if (composer.V(intValue & 1, (intValue & 17) != 16)) {
                    p0.r3_2.b(text, null, this.color, d5.g_2.I(14), null, 0L, new d3.k_2(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            default:
                // content is cast without a check, so a caseId that doesn't match the stored type
                // throws ClassCastException.
                SpellingChoiceRound spellingChoiceRound = (SpellingChoiceRound) this.content;
                v.t1_2 rowScope2 = (v.t1_2) scopeObj;
                s0.e0_2 composer2 = (s0.e0_2) composerObj;
                int intValue2 = ((Integer) changedObj).intValue();
                rowScope2.getClass();
                if (composer2.V(intValue2 & 1, (intValue2 & 17) != 16)) {
                    String label = "操作失误，我会";
                    // An empty mismatchIndices list switches to the second label; any recorded
                    // mismatch keeps the first.
                    if (spellingChoiceRound.mismatchIndices().isEmpty()) {
                        label = "操作失误，我不会";
                    }
                    p0.r3_2.b(label, null, this.color, d5.g_2.I(13), w2.j_2.g, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597824, 0, 262058);
                } else {
                    composer2.Y();
                }
                return e6.l_2.a;
        }
    }
}
