/*
 * Picks one of thirty fixed bodies by the variant set at construction and runs it on each call to
 * the two-argument f, so one class serves many call sites. Most variants cast the first argument
 * to s0.e0_2 and check it with V against bits of the Integer second argument. They then either
 * emit one fixed text literal through p0.r3_2.b or call Y instead. Variant 5 builds a node around
 * a check-mark text, variants 21 to 24 never emit anything, and 25, 26, 28 and the default forward
 * to helpers in other classes. Variant 27 alone takes an Integer first and a
 * ChapterLearningSummary second, and it returns a String key.
 */
package app.practice;

import app.learning2.ChapterLearningSummary;
import java.util.ArrayList;

public final class DialogActionHandler implements t6.p_2 {
    // Selects which of the bundled lambda bodies this instance runs.
    public final int variant;

    /**
     * No range check is made here, so any value outside 0 to 28, including negatives, reaches the
     * default branch, which calls AssessmentHelper.LoadingIndicator.
     */
    public DialogActionHandler(int i) {
        this.variant = i;
    }

    /**
     * Every variant except 27 returns e6.l_2.a, whether or not anything was emitted, and 27
     * returns the built String. Argument types are fixed per variant, so passing the wrong kind of
     * object fails with ClassCastException at the first cast.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        // The switch reads the final field, so a given instance runs the same branch on every
        // call.
        switch (variant) {
            case 0: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                // The mask splits the Integer: its lowest bit is passed first, and the second
                // argument is true unless the two low bits equal exactly 2. For example, 2 gives
                // (0, false), 3 gives (1, true) and 0 gives (0, true). The text is emitted only
                // when V returns true, and otherwise Y runs.
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    p0.r3_2.b("\u786e\u8ba4\u63d0\u524d\u4ea4\u5377\uff1f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            // Variants 1 to 4 and 6 to 20 repeat the shape of variant 0 and differ only in the
            // literal, except variant 12, which passes extra arguments.
            case 1: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    p0.r3_2.b("\u4ec5\u7edf\u8ba1\u5df2\u4fdd\u5b58\u7684\u7b54\u6848\uff0c\u672a\u7b54\u9898\u6309\u672a\u4f5c\u7b54\u5904\u7406\uff1b\u4ea4\u5377\u540e\u4e0d\u80fd\u7ee7\u7eed\u4f5c\u7b54\u3002", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 2: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    p0.r3_2.b("\u8bf7\u8f93\u5165\u7b54\u6848", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 3: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    p0.r3_2.b("\u786e\u8ba4\u4ea4\u5377\uff1f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 4: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    p0.r3_2.b("\u5c06\u63d0\u4ea4\u5df2\u4fdd\u5b58\u7684\u7b54\u6848\uff1b\u5c1a\u672a\u63d0\u4ea4\u7684\u8f93\u5165\u3001\u5f55\u97f3\u548c\u672a\u7b54\u9898\u4e0d\u4f1a\u5f97\u5206\u3002\u4ea4\u5377\u540e\u4e0d\u80fd\u7ee7\u7eed\u4f5c\u7b54\u3002", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 5: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    // Emits a layout node wrapping a check mark.
                    f2.s0_2 policy = v.n_2.d(i1.b_2.h, false);
                    // Long.hashCode folds the 64-bit value into an int by XOR of its upper and
                    // lower halves, so a T of 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.T);
                    c1.l_2 locals = composer.n();
                    i1.o_2 modifier = i1.a_2.c(i1.l_2.b, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 nodeFactory = h2.f_2.b;
                    // The calls from h0 through r(true) run in a fixed order. First the node step
                    // runs, with m given the factory when S is true and r0 otherwise. Next the
                    // policy, locals, key hash and modifier are each stored with B under a
                    // distinct h2.f_2 field, and x is applied with h2.f_2.h. Only then is the
                    // check-mark text emitted, before r(true).
                    composer.h0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    }
                    else {
                        composer.r0();
                    }
                    s0.p_2.B(policy, composer, h2.f_2.f);
                    s0.p_2.B(locals, composer, h2.f_2.e);
                    s0.p_2.B(keyHash, composer, h2.f_2.g);
                    s0.p_2.x(composer, h2.f_2.h);
                    s0.p_2.B(modifier, composer, h2.f_2.d);
                    // Unlike the plain-text variants, this call passes d5.g_2.I(34) in the fourth
                    // position and w2.j_2.j in the fifth, with trailing integers 1597446 and
                    // 262062 instead of 6 and 262142.
                    p0.r3_2.b("\u2713", null, 0L, d5.g_2.I(34), w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                    composer.r(true);
                }
                else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 6: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    p0.r3_2.b("\u624b\u673a\u53f7", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 7: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    p0.r3_2.b("\u5bc6\u7801", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 8: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    p0.r3_2.b("\u8001\u5e08\u63d0\u4f9b\u7684\u521d\u59cb\u5bc6\u7801", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 9: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    p0.r3_2.b("\u65b0\u5bc6\u7801\uff08\u81f3\u5c116\u4f4d\uff09", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 10: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    p0.r3_2.b("\u641c\u7d22\u5355\u8bcd\u3001\u8bfe\u7a0b\u6216\u7ae0\u8282", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 11: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    p0.r3_2.b("\u518d\u6b21\u8f93\u5165\u65b0\u5bc6\u7801", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 12: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    // This is the only plain-text variant with a non-null fifth argument,
                    // w2.j_2.i, and its trailing integers 1572870 and 262078 replace the 6 and
                    // 262142 used elsewhere.
                    p0.r3_2.b("\u9009\u62e9\u8bfe\u7a0b", null, 0L, 0L, w2.j_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                }
                else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 13: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    p0.r3_2.b("\u9000\u51fa\u672c\u6b21\u6d4b\u8bd5\uff1f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 14: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    p0.r3_2.b("\u672c\u8f6e\u8fdb\u5ea6\u548c\u5df2\u7b54\u9898\u76ee\u4f1a\u4fdd\u5b58\u5728\u672c\u673a\uff0c\u4e0b\u6b21\u8fdb\u5165\u540c\u4e00\u6d4b\u8bd5\u53ef\u4ee5\u7ee7\u7eed\u3002\u672a\u5b8c\u6210\u524d\u4e0d\u4f1a\u8ba1\u5165\u5b8c\u6574\u6210\u7ee9\u3002", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 15: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    p0.r3_2.b("\u8f93\u5165\u82f1\u6587\u62fc\u5199", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 16: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    p0.r3_2.b("\u641c\u7d22\u8bfe\u7a0b\u6216\u6d4b\u8bd5\u540d\u79f0", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 17: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    p0.r3_2.b("\u9000\u51fa\u672c\u6b21\u6d4b\u8bc4\uff1f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 18: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    p0.r3_2.b("\u672c\u8f6e\u8fdb\u5ea6\u548c\u5df2\u7b54\u9898\u76ee\u4f1a\u4fdd\u5b58\u5728\u672c\u673a\uff0c\u4e0b\u6b21\u8fdb\u5165\u53ef\u4ee5\u7ee7\u7eed\u3002\u672a\u5b8c\u6210\u524d\u4e0d\u4f1a\u8ba1\u5165\u5b8c\u6574\u6210\u7ee9\u3002", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 19: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    p0.r3_2.b("\u8f93\u5165\u82f1\u6587\u5355\u8bcd\u6216\u4e2d\u6587\u91ca\u4e49", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 20: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    p0.r3_2.b("\u9009\u62e9\u53d1\u97f3", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 21: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                // Variants 21 to 24 have identical bodies: nothing is emitted when V returns true,
                // and Y runs when it returns false.
                if (!composer.V(intValue & 1, (intValue & 3) != 2)) {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 22: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (!composer.V(intValue & 1, (intValue & 3) != 2)) {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 23: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (!composer.V(intValue & 1, (intValue & 3) != 2)) {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 24: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int intValue = (Integer) obj2;
                if (!composer.V(intValue & 1, (intValue & 3) != 2)) {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 25: {
                s0.e0_2 composer = (s0.e0_2) obj;
                ((Integer) obj2).getClass();
                // The cast above makes obj2 fail with ClassCastException or NullPointerException
                // unless it is a non-null Integer, even though its value is unused. The helper
                // receives s0.p_2.C(1) and the object from the first argument.
                CourseCardRenderer.renderCoverLoading(s0.p_2.C(1), composer);
                return e6.l_2.a;
            }
            case 26: {
                s0.e0_2 composer = (s0.e0_2) obj;
                ((Integer) obj2).getClass();
                // Same shape as variant 25, forwarding to CourseDetailScreenKt.showTimerLabel
                // instead.
                CourseDetailScreenKt.showTimerLabel(s0.p_2.C(1), composer);
                return e6.l_2.a;
            }
            case 27: {
                // The argument order is reversed relative to the other variants: the Integer comes
                // first and is appended to the key as its suffix.
                int intValue = (Integer) obj;
                ChapterLearningSummary chapterLearningSummary = (ChapterLearningSummary) obj2;
                // A null summary throws NullPointerException here, before any field is read.
                chapterLearningSummary.getClass();
                String str = chapterLearningSummary.chapterId;
                // Without a usable chapter id, build the key from the non-null parts.
                if (str == null || c7.l_2.J0(str)) {
                    // The null test comes first, so J0 is only called on a non-null id. The fields
                    // are listed as courseId, course, unit and lesson, and the filter below keeps
                    // that order for the parts that remain.
                    Iterable parts = d5.g_2.M(new String[]{
                                    chapterLearningSummary.courseId,
                                    chapterLearningSummary.course,
                                    chapterLearningSummary.unit,
                                    chapterLearningSummary.lesson
                                });
                    ArrayList<Object> nonNullParts = new ArrayList<>();
                    for (Object part : parts) {
                        if (part != null) {
                            nonNullParts.add(part);
                        }
                    }
                    // Only the non-null parts and the "|" literal reach P0, and its result becomes
                    // the key's prefix. If all four fields are null, the list passed is empty.
                    str = f6.m_2.P0(nonNullParts, "|", null, null, null, 62);
                }
                // For example, a chapterId of "ch7" with index 3 gives "ch7#3". The index is
                // always appended, so one summary seen at two positions yields two different keys.
                return str + "#" + intValue;
            }
            case 28: {
                s0.e0_2 composer = (s0.e0_2) obj;
                ((Integer) obj2).getClass();
                // Same shape as variant 25, forwarding to AssessmentHelper.NotificationSettings.
                AssessmentHelper.NotificationSettings(s0.p_2.C(1), composer);
                return e6.l_2.a;
            }
            default: {
                s0.e0_2 composer = (s0.e0_2) obj;
                ((Integer) obj2).getClass();
                // Catches every variant not listed above, so unexpected values still render this
                // helper rather than failing.
                AssessmentHelper.LoadingIndicator(s0.p_2.C(1), composer);
                return e6.l_2.a;
            }
        }
    }

    // The first argument is ignored.
    public DialogActionHandler(int i, int i2) {
        // Here the variant comes from the second argument, while the one-argument constructor
        // takes it from its only argument.
        this.variant = i2;
    }
}
