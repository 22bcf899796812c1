/*
 * Draws one text for an AppReleasePolicy through p0.r3_2.b, with kind choosing the text. Kinds 0
 * and 2 join a fixed prefix with latestVersion. Kind 1 and any other value show releaseNotes, or a
 * fixed fallback when the notes are null. In every kind, the text is skipped with composer.Y()
 * when V returns false.
 */
package app.practice;

import app.learning2.AppReleasePolicy;

// Small renderer for update notice content.
public final class UpdateNoticeContent implements t6.p_2 {

    /**
     * Values other than 0, 1 and 2 fall to default and behave like 1, so 0 and 2 share one output
     * and 1 and default share the other.
     */
    public final int kind;
    public final AppReleasePolicy update;

    public UpdateNoticeContent(AppReleasePolicy update, int kind) {
        this.kind = kind;
        this.update = update;
    }

    @Override
    public Object f(Object o, Object o1) {
        switch (this.kind) {
        case 0: {
        s0.e0_2 composer = (s0.e0_2) o;
        int changed = (Integer) o1;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            // String.concat throws NullPointerException on a null argument, so these kinds need
            // latestVersion to be set.
            p0.r3_2.b("\u53d1\u73b0\u65b0\u7248\u672c ".concat(this.update.latestVersion), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.Y();
        }

        return e6.l_2.a;
        }
        case 1: {
        s0.e0_2 composer = (s0.e0_2) o;
        int changed = (Integer) o1;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            String notes = this.update.releaseNotes;
            // Null notes fall back to the fixed text; an empty string is shown as it is.
            p0.r3_2.b(notes == null
                    ? "\u5efa\u8bae\u66f4\u65b0\u540e\u4f7f\u7528\u6700\u65b0\u5b66\u4e60\u529f\u80fd\u3002"
                    : notes, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.Y();
        }

        return e6.l_2.a;
        }
        case 2: {
        s0.e0_2 composer = (s0.e0_2) o;
        int changed = (Integer) o1;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            p0.r3_2.b("\u53d1\u73b0\u65b0\u7248\u672c ".concat(this.update.latestVersion), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.Y();
        }

        return e6.l_2.a;
        }
        default: {
        s0.e0_2 composer = (s0.e0_2) o;
        int changed = (Integer) o1;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            String notes = this.update.releaseNotes;
            p0.r3_2.b(notes == null
                    ? "\u5efa\u8bae\u66f4\u65b0\u540e\u4f7f\u7528\u6700\u65b0\u5b66\u4e60\u529f\u80fd\u3002"
                    : notes, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.Y();
        }

        return e6.l_2.a;
        }
        }
    }

}
