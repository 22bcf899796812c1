/*
 * Draws part of a course download prompt, and which picks the part: 0 draws a single title line,
 * and any other value draws a column of summary lines. f receives a composer and an int of change
 * flags. When composer.V returns false, Y is called and nothing is drawn. All text comes from the
 * CourseDownloadPlan fields update, course, estimatedBytes, assetCount and meteredNetwork.
 */
package app.practice;

import app.learning2.CourseDownloadPlan;

public final class CourseDownloadAction implements t6.p_2 {
    public final int which;
    public final CourseDownloadPlan plan;

    public CourseDownloadAction(CourseDownloadPlan plan, int which) {
        this.which = which;
        this.plan = plan;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (which) {
            case 0:
                {
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    int changed = (Integer) changedArg;
                    // The second argument is true for every low-two-bit pattern except binary 10.
                    // For example, changed = 6 gives 6 & 3 = 2, so it is false, while changed = 7
                    // gives 3, so it is true.
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // The title reads "update course materials" when plan.update is true and
                        // "first course download" otherwise.
                        p0.r3_2.b(plan.update ? "更新课程资料" : "首次下载课程",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            default:
                {
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // Column holding the download summary lines
                        v.w_2 measurePolicy = v.u_2.a(v.h_2.g(8), i1.b_2.p, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        c1.l_2 localMap = composer.n();
                        i1.o_2 modifier = i1.a_2.c(i1.l_2.b, composer);
                        h2.e_2 factory = h2.f_2.b;
                        composer.h0();
                        // S chooses between m(factory) and r0. The five s0.p_2 calls that follow
                        // run in a fixed order on the same composer either way, and the r(true)
                        // below closes what h0 opened here.
                        if (composer.S) {
                            composer.m(factory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(measurePolicy, composer, h2.f_2.f);
                        s0.p_2.B(localMap, composer, h2.f_2.e);
                        s0.p_2.B(compositeKeyHash, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(modifier, composer, h2.f_2.d);
                        CourseDownloadPlan plan = this.plan;
                        // The course title is drawn with the text option w2.j_2.j. The flag value
                        // 1572864 goes with that extra argument, where the other lines pass 0.
                        p0.r3_2.b(plan.course.getTitle(), null, 0L, 0L, w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 1572864, 0, 262078);
                        // The text reads "estimated <size> · <assetCount> audio or icon
                        // resources". For example, assetCount 42 ends it with "42 个音频或图标资源". The
                        // size text comes from AssessmentHelper.formatFileSize.
                        p0.r3_2.b("预计 " + AssessmentHelper.formatFileSize(plan.estimatedBytes) + " · " + plan.assetCount
                                + " 个音频或图标资源", null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                        s0.g2_2 colorSchemeLocal = p0.k0_2.a;
                        // Says study can be done offline after the download and that records are
                        // kept on this device. Its colour is field s of the value read through
                        // colorSchemeLocal.
                        p0.r3_2.b("下载完成后可以离线学习，学习记录会安全保存在本机。",
                                null, ((p0.j0_2) composer.l(colorSchemeLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262138);
                        // The mobile-data warning appears only when meteredNetwork is true. Each
                        // branch calls e0 with its own key, and the single r(false) that follows
                        // closes whichever one ran.
                        if (plan.meteredNetwork) {
                            composer.e0(1094346164);
                            p0.r3_2.b("当前可能正在使用移动网络，继续会消耗流量。",
                                    null, ((p0.j0_2) composer.l(colorSchemeLocal)).w, 0L, w2.j_2.i, 0L, null, 0L, 0, false,
                                    0, 0, null, composer, 1572870, 0, 262074);
                        } else {
                            composer.e0(1063813644);
                        }
                        composer.r(false);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
        }
    }
}
