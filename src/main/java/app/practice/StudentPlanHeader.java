/*
 * Lays out a header for a cached course manifest inside a receiver scope. The outer node holds
 * three parts: a fixed-size tinted box, a weighted column with the title and a statistics line,
 * and an optional trailing mark. When highlighted, the box uses the theme's color, contains a
 * smaller inner box in that color, and the trailing mark is shown. Otherwise a fixed color is used
 * and both are omitted. The statistics line combines the distinct unitPosition count (skipped for
 * lessonsOnly), the chapter count and the total word count.
 */
package app.practice;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class StudentPlanHeader implements t6.q_2 {
    public final boolean highlighted;
    public final app.learning2.CachedCourseManifest plan;
    public final List selectedIds;

    public StudentPlanHeader(boolean highlighted, app.learning2.CachedCourseManifest plan, List selectedIds) {
        this.highlighted = highlighted;
        this.plan = plan;
        this.selectedIds = selectedIds;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object e(Object receiverObj, Object composerObj, Object changedObj) {
        v.x_2 receiver = (v.x_2) receiverObj;
        s0.e0_2 composer = (s0.e0_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        receiver.getClass();
        // When the check fails, the whole layout is skipped through composer.Y().
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            i1.l_2 companion = i1.l_2.b;
            i1.o_2 fill = v.w1_2.c(companion, 1.0f);
            float padding = 10;
            // The full-width modifier gets padding values of 12 and 10, and the same 10 is reused
            // as the weighted column's leading padding.
            i1.o_2 padded = v.b_2.z(fill, 12, padding);
            i1.f_2 vertical = i1.b_2.n;
            v.s1_2 columnPolicy = v.r1_2.a(v.h_2.a, vertical, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            c1.l_2 node = composer.n();
            i1.o_2 composed = i1.a_2.c(padded, composer);
            h2.g_2.b.getClass();
            h2.e_2 layoutNode = h2.f_2.b;
            composer.h0();
            // Each of the three nodes repeats this setup: take the hash and node, combine the
            // modifier, call h0, branch on composer.S, then fill the same five slots in the same
            // order.
            if (composer.S) {
                composer.m(layoutNode);
            } else {
                composer.r0();
            }
            h2.d_2 policySlot = h2.f_2.f;
            s0.p_2.B(columnPolicy, composer, policySlot);
            h2.d_2 nodeSlot = h2.f_2.e;
            s0.p_2.B(node, composer, nodeSlot);
            h2.d_2 hashSlot = h2.f_2.g;
            s0.p_2.B(hashCode, composer, hashSlot);
            h2.c_2 modifierSlot = h2.f_2.h;
            s0.p_2.x(composer, modifierSlot);
            h2.d_2 composedSlot = h2.f_2.d;
            s0.p_2.B(composed, composer, composedSlot);
            i1.o_2 spaced = v.w1_2.j(companion, 20);
            float weight = 1;
            boolean isHighlighted = highlighted;
            long bubbleColor;
            if (isHighlighted) {
                composer.e0(779142675);
                bubbleColor = ((p0.j0_2) composer.l(p0.k0_2.a)).a;
                composer.r(false);
            } else {
                composer.e0(779143101);
                composer.r(false);
                // The fixed tint comes from a packed constant passed to p1.y_2.d.
                bubbleColor = p1.y_2.d(4291678680l);
            }
            b0.d_2 insets = b0.e_2.a;
            p1.n0_2 filter = new p1.n0_2(bubbleColor);
            i1.o_2 tinted = spaced.d(new q.u_2(weight, filter, insets));
            f2.s0_2 boxAlignment = v.n_2.d(i1.b_2.h, false);
            int hashCode1 = Long.hashCode(composer.T);
            c1.l_2 node1 = composer.n();
            i1.o_2 composed1 = i1.a_2.c(tinted, composer);
            composer.h0();
            if (composer.S) {
                composer.m(layoutNode);
            } else {
                composer.r0();
            }
            s0.p_2.B(boxAlignment, composer, policySlot);
            s0.p_2.B(node1, composer, nodeSlot);
            // AppUtils.applyKeyAndRun fills the hash and modifier slots in one call, where the
            // first node used two separate calls.
            AppUtils.applyKeyAndRun(hashCode1, composer, hashSlot, composer, modifierSlot);
            s0.p_2.B(composed1, composer, composedSlot);
            if (isHighlighted) {
                composer.e0(1119282086);
                // Only highlighted headers get the inner 11-unit box, filled with the same theme
                // color as the tint.
                v.n_2.a(q.o_2.f(v.w1_2.j(companion, 11), ((p0.j0_2) composer.l(p0.k0_2.a)).a, insets), composer, 0);
            } else {
                composer.e0(164858032);
            }
            composer.r(false);
            // r(false) closes the branch group, and r(true) closes the tinted box node.
            composer.r(true);
            if (!(1.0f > 0.0f)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 with the true flag lets the column take the row's remaining width.
            i1.o_2 weighted = v.b_2.C(new v.f1_2(1.0f, true), padding, 0.0f, 0.0f, 0.0f, 14);
            v.w_2 measurePolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            c1.l_2 node2 = composer.n();
            i1.o_2 composed2 = i1.a_2.c(weighted, composer);
            composer.h0();
            if (composer.S) {
                composer.m(layoutNode);
            } else {
                composer.r0();
            }
            s0.p_2.B(measurePolicy, composer, policySlot);
            s0.p_2.B(node2, composer, nodeSlot);
            AppUtils.applyKeyAndRun(hashCode2, composer, hashSlot, composer, modifierSlot);
            s0.p_2.B(composed2, composer, composedSlot);
            app.learning2.CachedCourseManifest course = plan;
            // The title depends on selectedIds as well as the manifest.
            String title = app.course2.CourseUtils.courseTitle(course, selectedIds);
            List chapters = course.chapters;
            p0.r3_2.b(title, null, 0l, 0l, w2.j_2.h, 0l, null, 0l, 2, false, 2, 0, null, composer, 1572864, 24960, 241598);
            String subtitle;
            if (course.lessonsOnly) {
                subtitle = "";
            } else {
                // A chapter counts only when its unitPosition has not been seen before. For
                // example, positions 1, 1, 2 give 2.
                HashSet seenUnits = new HashSet();
                ArrayList distinctChapters = new ArrayList();
                Iterator iterator = chapters.iterator();
                while (iterator.hasNext()) {
                    Object chapterRef;
                    Object chapter = chapterRef = iterator.next();
                    if (seenUnits.add(((app.learning2.CachedChapter) chapterRef).unitPosition)) {
                        distinctChapters.add(chapter);
                    }
                }
                subtitle = AppUtils.prependNumber(" \u7ae0 \u00b7 ", distinctChapters.size());
            }
            // size is the full chapter count, not the distinct count above. wordCount sums every
            // chapter's words, for example 10 + 12 + 8 = 30.
            int size = chapters.size();
            Iterator iterator = chapters.iterator();
            int wordCount = 0;
            while (iterator.hasNext()) {
                wordCount += ((app.learning2.CachedChapter) iterator.next()).words.size();
            }
            // The line concatenates subtitle, size, a fixed separator, wordCount and a fixed
            // suffix. With lessonsOnly it begins directly with the chapter count.
            p0.r3_2.b(subtitle + size + " \u8bfe\u65f6 \u00b7 " + wordCount + " \u8bcd", v.b_2.C(companion, 0.0f, 3, 0.0f, 0.0f, 13), p1.y_2.d(4286942101l), app.course2.CourseUtils.packInt(11), null, 0l, null, 0l, 0, false, 0, 0, null, composer, 25008, 0, 262120);
            composer.r(true);
            if (isHighlighted) {
                composer.e0(779179646);
                // The trailing mark uses the theme color read from p0.k0_2.a, the same one used
                // for the tint.
                p0.r3_2.b("\u2713", null, ((p0.j0_2) composer.l(p0.k0_2.a)).a, 0l, w2.j_2.j, 0l, null, 0l, 0, false, 0, 0, null, composer, 1572870, 0, 262074);
            } else {
                composer.e0(-1789265834);
            }
            composer.r(false);
            // This closes the outer node opened at the start of the body.
            composer.r(true);
        } else {
            composer.Y();
        }
        return kotlin.Unit.INSTANCE;
    }
}
