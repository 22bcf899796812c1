/*
 * Renders one of several UI bodies, chosen by an integer `kind`, from a single `payload` captured
 * at construction. The `e` method casts its second argument to the composer that every body writes
 * into and reads its third as an int of change flags. Only kind 0 reads the first argument, as a
 * color value. Each body first asks `composer.V` whether to run and calls `composer.Y` when it
 * declines, and every case returns `e6.l_2.a`. Kinds 1 to 5 delegate to an icon renderer, a
 * wrapped lambda or `r3_2.b` text, while kind 6 and the default build a padded column node and
 * emit text rows for a request summary or a study plan, skipping rows whose fields are absent.
 */
package app.ui3;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import app.learning2.PrivacyRequestSummary;
import app.learning2.StudentStudyPlan;
import app.practice.AssessmentHelper;
import app.practice.CourseAttributionLink;

import p0.j0_2;
import p0.k0_2;
import p0.r3_2;

import p1.y_2;

import s0.e0_2;
import s0.g2_2;

import v.w1_2;

// Several composable content lambdas sharing one class; `kind` selects the body and `payload` holds its captured value.
public final class ContentLambda implements t6.q_2 {
    /**
     * Values 0 to 6 select a case, and any other value, negative ones included, falls to the study
     * plan card. Nothing ties `kind` to the runtime type of `payload`, so a mismatch shows up as a
     * ClassCastException only when `e` runs.
     */
    public final int kind;
    /**
     * Cast per kind: f0.d_2 for 0, Drawable for 1, RemoteAction for 2, t6.p_2 for 3,
     * CourseAttributionLink for 4, String for 5, PrivacyRequestSummary for 6, and StudentStudyPlan
     * otherwise.
     */
    public final Object payload;

    /**
     * Stores both values as given, with no validation, so a bad pairing is only detected inside
     * `e`.
     */
    public ContentLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object e(Object a, Object b, Object c) {
        // `b` and `c` are cast before any kind is checked, so a null `c` throws
        // NullPointerException on intValue for every kind.
        e0_2 composer = (e0_2) b;
        int changed = ((Number) c).intValue();
        switch (kind) {
            case 0: {
                long color = ((p1.s_2) a).a;
                // When neither bit 2 nor bit 4 is set, one of them is filled in from
                // `composer.g(color)`: changed 0 becomes 4 when g returns true and 2 when it
                // returns false.
                if ((changed & 6) == 0) changed |= composer.g(color) ? 4 : 2;
                // The second argument is true unless the masked bits equal 18. With changed 4, 4 &
                // 19 is 4, so it is true, and the low bit is passed separately.
                if (composer.V(changed & 1, (changed & 19) != 18)) {
                    // The flags are shifted up three bits and masked for the callee: changed 4
                    // gives (4 << 3) & 112 = 32.
                    h0.p_2.b(((f0.d_2) payload).c, color, composer, (changed << 3) & 112);
                } else composer.Y();
                return e6.l_2.a;
            }
            case 1: { // drawable icon
                // Kinds 1 to 6 and the default compute no bits for `a`, so they test the received
                // flags with mask 17 against 16.
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    // The constant 48 is passed in place of the incoming flags, and kind 2 does
                    // the same.
                    IconRenderer.INSTANCE.renderDrawable((Drawable) this.payload, composer, 48);
                } else composer.Y();
                return e6.l_2.a;
            }
            case 2: { // icon of a remote action
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    Icon icon = ((RemoteAction) this.payload).getIcon();
                    IconRenderer.INSTANCE.renderIcon(icon, composer, 48);
                } else composer.Y();
                return e6.l_2.a;
            }
            case 3: { // wrapped content lambda
                // The wrapped lambda gets 0 as its flags, not the received `changed` value.
                if (composer.V(changed & 1, (changed & 17) != 16)) ((t6.p_2) payload).f(composer, 0);
                else composer.Y();
                return e6.l_2.a;
            }
            case 4: { // label text
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    // Only the label is supplied, and every other slot is zero or null, with
                    // 262142 as the last value.
                    r3_2.b(((CourseAttributionLink) payload).label, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null,
                        composer, 0, 0, 262142);
                } else composer.Y();
                return e6.l_2.a;
            }
            case 5: { // single-line small text
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    // Compared with kind 4, this call also fills `d5.g_2.I(11)` and a 1, and
                    // passes 24576 in both flag positions with 245742 last.
                    r3_2.b((String) payload, null, 0,
                        d5.g_2.I(11), null, 0, null, 0, 0, false, 1, 0, null, composer, 24576, 24576, 245742);
                } else composer.Y();
                return e6.l_2.a;
            }
            case 6: { // request summary card: a column of the summary's fields
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    // The column modifier applies w1_2.c with 1.0f to i1.l_2.b, then v.b_2.y with
                    // 16.
                    i1.o_2 paddedModifier = v.b_2.y(w1_2.c(i1.l_2.b, 1.0f), 16);
                    v.f_2 spacing = v.h_2.g(6);
                    PrivacyRequestSummary item = (PrivacyRequestSummary) this.payload;
                    // Rows are spaced with v.h_2.g(6). This policy, together with locals, keyHash
                    // and nodeModifier, is handed to s0.p_2 below.
                    v.w_2 measurePolicy = v.u_2.a(spacing, i1.b_2.p, composer, 6);
                    // Long.hashCode folds the two 32-bit halves of `composer.T` together with XOR.
                    int keyHash = Long.hashCode(composer.T);
                    c1.l_2 locals = composer.n();
                    i1.o_2 nodeModifier = i1.a_2.c(paddedModifier, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 nodeFactory = h2.f_2.b;
                    // Every row below is emitted between this call and the final
                    // `composer.r(true)`. Which of m(nodeFactory) or r0 follows depends on
                    // `composer.S`.
                    composer.h0();
                    if (composer.S) composer.m(nodeFactory);
                    else composer.r0();
                    // The values are set in a fixed order: measure policy, locals, key hash, an x
                    // call with h2.f_2.h, then the modifier. The default case repeats the same
                    // sequence.
                    s0.p_2.B(measurePolicy, composer, h2.f_2.f);
                    s0.p_2.B(locals, composer, h2.f_2.e);
                    s0.p_2.B(keyHash, composer, h2.f_2.g);
                    s0.p_2.x(composer, h2.f_2.h);
                    s0.p_2.B(nodeModifier, composer, h2.f_2.d);
                    // The type label uses d5.g_2.I(17) with w2.j_2.j, the largest size in this
                    // card, where the other rows use 13 or 14.
                    r3_2.b(item.typeLabel, null, 0, d5.g_2.I(17), w2.j_2.j, 0, null, 0, 0, false, 0, 0, null,
                        composer, 1597440, 0, 262062);
                    // The status row takes a fixed color from y_2.d and passes no size.
                    r3_2.b(item.statusLabel, null, y_2.d(4282865001L), 0L, null, 0, null, 0, 0, false, 0, 0, null,
                        composer, 384, 0, 262138);
                    String createdAt = item.createdAt;
                    // Timestamps such as `createdAt` are checked only for null, so an empty string
                    // still yields a row and is passed to formatBeijingTime.
                    if (createdAt == null) {
                        // Each optional row opens e0 with one of two keys that differ by one, the
                        // lower for the skipped branch. Both branches end with r(false), so the
                        // calls stay paired whichever branch runs.
                        composer.e0(1660474169);
                        composer.r(false);
                    } else {
                        composer.e0(1660474170);
                        r3_2.b("\u63d0\u4ea4\u65f6\u95f4\uff1a".concat(AssessmentHelper.formatBeijingTime(createdAt)), null, 0, d5.g_2.I(13), null, 0, null, 0, 0, false, 0, 0, null,
                            composer, 24576, 0, 262126);
                        composer.r(false);
                    }
                    String processingNotice = item.processingNotice;
                    // A text field that is null, or for which c7.l_2.J0 returns true, is set to
                    // null, and its row is skipped.
                    if (processingNotice == null || c7.l_2.J0(processingNotice)) processingNotice = null;
                    if (processingNotice == null) {
                        composer.e0(1660616800);
                        composer.r(false);
                    } else {
                        composer.e0(1660616801);
                        r3_2.b(processingNotice, null, 0, d5.g_2.I(14), null, 0, null, 0, 0, false, 0, 0, null,
                            composer, 24576, 0, 262126);
                        composer.r(false);
                    }
                    String reason = item.reason;
                    if (reason == null || c7.l_2.J0(reason)) reason = null;
                    if (reason == null) {
                        composer.e0(1660712280);
                        composer.r(false);
                    } else {
                        composer.e0(1660712281);
                        r3_2.b("申请说明：".concat(reason), null, 0, d5.g_2.I(14), null, 0, null, 0, 0, false, 0, 0, null,
                            composer, 24576, 0, 262126);
                        composer.r(false);
                    }
                    String reviewNote = item.reviewNote;
                    if (reviewNote == null || c7.l_2.J0(reviewNote)) reviewNote = null;
                    if (reviewNote == null) {
                        composer.e0(1660820005);
                        composer.r(false);
                    } else {
                        composer.e0(1660820006);
                        // Unlike the other rows, the prefix here comes from
                        // `item.reviewNoteLabel`, joined to the note by a2.a_2.m with a full-width
                        // colon.
                        r3_2.b(a2.a_2.m(item.reviewNoteLabel, "：", reviewNote), null, 0, d5.g_2.I(14), null, 0, null, 0, 0, false, 0, 0, null,
                            composer, 24576, 0, 262126);
                        composer.r(false);
                    }
                    String reviewedAt = item.reviewedAt;
                    if (reviewedAt == null) {
                        composer.e0(1660918585);
                        composer.r(false);
                    } else {
                        composer.e0(1660918586);
                        r3_2.b("审核时间：".concat(AssessmentHelper.formatBeijingTime(reviewedAt)), null, 0, d5.g_2.I(13), null, 0, null, 0, 0, false, 0, 0, null,
                            composer, 24576, 0, 262126);
                        composer.r(false);
                    }
                    String cancellationReason = item.cancellationReason;
                    if (cancellationReason == null || c7.l_2.J0(cancellationReason)) cancellationReason = null;
                    if (cancellationReason == null) {
                        composer.e0(1661063448);
                        composer.r(false);
                    } else {
                        composer.e0(1661063449);
                        r3_2.b("取消说明：".concat(cancellationReason), null, 0, d5.g_2.I(14), null, 0, null, 0, 0, false, 0, 0, null,
                            composer, 24576, 0, 262126);
                        composer.r(false);
                    }
                    String cancelledAt = item.cancelledAt;
                    if (cancelledAt == null) {
                        composer.e0(1661144761);
                        composer.r(false);
                    } else {
                        composer.e0(1661144762);
                        r3_2.b("取消时间：".concat(AssessmentHelper.formatBeijingTime(cancelledAt)), null, 0, d5.g_2.I(13), null, 0, null, 0, 0, false, 0, 0, null,
                            composer, 24576, 0, 262126);
                        composer.r(false);
                    }
                    String contactPhone = item.contactPhone;
                    if (contactPhone == null || c7.l_2.J0(contactPhone)) contactPhone = null;
                    // Here r(false) is moved after the if, but it still runs once for either
                    // branch.
                    if (contactPhone == null) {
                        composer.e0(1661283703);
                    } else {
                        composer.e0(1661283704);
                        r3_2.b("运营方联系：".concat(contactPhone), null, 0, d5.g_2.I(14), null, 0, null, 0, 0, false, 0, 0, null,
                            composer, 24576, 0, 262126);
                    }
                    composer.r(false);
                    // r(true) follows every row and pairs with the h0 call made before them.
                    composer.r(true);
                } else composer.Y();
                return e6.l_2.a;
            }
            default: { // study plan card: title, daily target, date range and teacher
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    i1.l_2 companion = i1.l_2.b;
                    i1.o_2 paddedModifier = v.b_2.y(w1_2.c(companion, 1.0f), 16);
                    StudentStudyPlan item = (StudentStudyPlan) this.payload;
                    // This column passes v.h_2.c and 0 instead of a spacing value and 6. Gaps
                    // between rows come from the v.b_2.C modifiers below, with values 6, 5 and 4.
                    v.w_2 measurePolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    c1.l_2 locals = composer.n();
                    i1.o_2 nodeModifier = i1.a_2.c(paddedModifier, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 nodeFactory = h2.f_2.b;
                    composer.h0();
                    if (composer.S) composer.m(nodeFactory);
                    else composer.r0();
                    s0.p_2.B(measurePolicy, composer, h2.f_2.f);
                    s0.p_2.B(locals, composer, h2.f_2.e);
                    s0.p_2.B(keyHash, composer, h2.f_2.g);
                    s0.p_2.x(composer, h2.f_2.h);
                    s0.p_2.B(nodeModifier, composer, h2.f_2.d);
                    String title = item.courseTitle;
                    // A null `courseTitle` is replaced by a fixed fallback title, so this card
                    // always shows a title row.
                    if (title == null) title = "综合学习计划";
                    r3_2.b(title, null, 0, d5.g_2.I(17), w2.j_2.j, 0, null, 0, 0, false, 0, 0, null,
                        composer, 1597440, 0, 262062);
                    // With a target of 20 and status S, the line reads "每日 20 词 · S".
                    String dailyLine = "每日 " + item.dailyWordTarget + " 词 · " + item.statusLabel;
                    i1.o_2 dailyModifier = v.b_2.C(companion, 0.0f, 6, 0.0f, 0.0f, 13);
                    g2_2 colorSchemeLocal = k0_2.a;
                    // The color scheme is read through composer.l once for each row: the daily row
                    // uses field a and the range row uses field s.
                    j0_2 colorScheme = (j0_2) composer.l(colorSchemeLocal);
                    r3_2.b(dailyLine, dailyModifier, colorScheme.a, 0, null, 0, null, 0, 0, false, 0, 0, null,
                        composer, 48, 0, 262136);
                    String startsOn = item.startsOn;
                    // A null start becomes empty, so the range then begins directly with the " 至 "
                    // separator.
                    String start = startsOn == null ? "" : startsOn;
                    String endsOn = item.endsOn;
                    // An open-ended plan shows "长期" as its end
                    String range = a2.a_2.m(start, " 至 ", endsOn == null ? "长期" : endsOn);
                    i1.o_2 rangeModifier = v.b_2.C(companion, 0.0f, 5, 0.0f, 0.0f, 13);
                    j0_2 rangeColors = (j0_2) composer.l(colorSchemeLocal);
                    r3_2.b(range, rangeModifier, rangeColors.s, d5.g_2.I(12), null, 0, null, 0, 0, false, 0, 0, null,
                        composer, 24624, 0, 262120);
                    String teacherName = item.teacherName;
                    // There is no J0 check here: a null teacherName skips the row, but an empty
                    // one still prints the prefix alone.
                    if (teacherName == null) {
                        composer.e0(1724037975);
                    } else {
                        composer.e0(1724037976);
                        r3_2.b("制定老师：".concat(teacherName), v.b_2.C(companion, 0.0f, 4, 0.0f, 0.0f, 13), 0, d5.g_2.I(12), null, 0, null, 0, 0, false, 0, 0, null,
                            composer, 24624, 0, 262124);
                    }
                    // r(false) runs after either teacher branch, and r(true) then follows all
                    // rows.
                    composer.r(false);
                    composer.r(true);
                } else composer.Y();
                return e6.l_2.a;
            }
        }
    }
}
