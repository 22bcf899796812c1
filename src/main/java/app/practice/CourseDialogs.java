package app.practice;

import app.learning2.CourseDownloadState;
import app.learning2.CourseSummary;

/**
 * The course detail screen's dialogs: the course introduction that replaces the screen while it is
 * open, and the stage-start dialog of a selected chapter.
 */
public final class CourseDialogs {
    private CourseDialogs() {
    }

    /**
     * The course's introduction: its title and catalogue facts over the screen, with a back button
     * (onClose) and a done button (onDone). The download state and the two extra actions belong to
     * the download page that shares this screen; owned courses show no download controls.
     */
    public static final void CourseIntroScreen(CourseSummary course, v.l1_2 padding, boolean owned,
            CourseDownloadState downloadState, t6.a_2 onClose, t6.a_2 onDownload, t6.a_2 onDelete, t6.a_2 onDone,
            s0.e0_2 composer, int changed) {
        if (EvaluationUtils.start(composer, 1830270411, changed, course, padding, owned, downloadState, onClose, onDone)) {
            EvaluationUtils.column(v.b_2.z(v.b_2.x(EvaluationUtils.fill(null), padding), 20, 12), i1.b_2.p, composer, () -> {
                p0.m_2.h(onClose, null, true, null, null, null, EvaluationUtils.label(1830270412, "\u2039 \u8fd4\u56de", composer),
                        composer, 0, 16);
                EvaluationUtils.text(course.getDisplayTitle(), EvaluationUtils.pad(i1.l_2.b, 0, 12, 0, 0), 16L, 20, w2.j_2.i,
                        composer);
                String facts = joinFacts(course);
                if (!facts.isEmpty()) {
                    composer.e0(1830270413);
                    EvaluationUtils.text(facts, EvaluationUtils.pad(i1.l_2.b, 0, 6, 0, 0), EvaluationUtils.muted(composer), 13,
                            null, composer);
                    composer.r(false);
                } else {
                    composer.e0(1830270414);
                    composer.r(false);
                }
                EvaluationUtils.text(course.wordCount + " \u8bcd \u00b7 " + course.chapterCount + " \u8bfe\u65f6",
                        EvaluationUtils.pad(i1.l_2.b, 0, 6, 0, 0), EvaluationUtils.muted(composer), 13, null, composer);
                String expiry = course.getExpiryDate();
                EvaluationUtils.text("\u6709\u6548\u671f\uff1a" + (expiry != null ? c7.l_2.a1(expiry, 10) : "\u957f\u671f\u6709\u6548"),
                        EvaluationUtils.pad(i1.l_2.b, 0, 6, 0, 0), EvaluationUtils.muted(composer), 13, null, composer);
                p0.m_2.b(onDone, EvaluationUtils.pad(EvaluationUtils.fill(null), 0, 24, 0, 0), true, null, null, null, null,
                        null, EvaluationUtils.label(1830270415, "\u77e5\u9053\u4e86", composer), composer, 0, 80);
            });
        } else {
            composer.Y();
        }
        EvaluationUtils.end(composer, (c, ignored) -> {
            CourseIntroScreen(course, padding, owned, downloadState, onClose, onDownload, onDelete, onDone, (s0.e0_2) c,
                    s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    private static String joinFacts(CourseSummary course) {
        StringBuilder facts = new StringBuilder();
        for (String part : new String[]{course.publisher, course.grade, course.semester, course.versionLabel}) {
            if (part != null && !c7.l_2.J0(part)) {
                if (facts.length() > 0) {
                    facts.append(" \u00b7 ");
                }
                facts.append(part);
            }
        }
        return facts.toString();
    }

    /**
     * Asks before a chapter's stage starts: the stage's picture and icon in its colours, the title,
     * the chapter's name and the description, with a later button (onDismiss) and a confirm button
     * (onConfirm). A null companion image shows the icon alone.
     */
    public static final void StageStartDialog(String title, String chapterName, String description, String laterLabel,
            String confirmLabel, long accentColor, long backgroundColor, String icon, Integer companionImage,
            t6.a_2 onDismiss, t6.a_2 onConfirm, s0.e0_2 composer, int changed, int defaults) {
        if (EvaluationUtils.start(composer, -1064312519, changed, title, chapterName, description, laterLabel, confirmLabel,
                accentColor, backgroundColor, icon, companionImage, onDismiss, onConfirm)) {
            p0.m_2.a(onDismiss,
                    c1.n_2.d(-1064312518, (t6.p_2) (inner, innerChanged) -> {
                        p0.m_2.h(onConfirm, null, true, null, null, null,
                                EvaluationUtils.label(-1064312517, confirmLabel, (s0.e0_2) inner), (s0.e0_2) inner, 0, 16);
                        return e6.l_2.a;
                    }, composer),
                    null,
                    c1.n_2.d(-1064312516, (t6.p_2) (inner, innerChanged) -> {
                        p0.m_2.h(onDismiss, null, true, null, null, null,
                                EvaluationUtils.label(-1064312515, laterLabel, (s0.e0_2) inner), (s0.e0_2) inner, 0, 16);
                        return e6.l_2.a;
                    }, composer),
                    c1.n_2.d(-1064312514, (t6.p_2) (inner, innerChanged) -> {
                        EvaluationUtils.text(title, null, 16L, 18, w2.j_2.i, (s0.e0_2) inner);
                        return e6.l_2.a;
                    }, composer),
                    c1.n_2.d(-1064312513, (t6.p_2) (inner, innerChanged) -> {
                        s0.e0_2 c = (s0.e0_2) inner;
                        EvaluationUtils.column(q.o_2.f(EvaluationUtils.fill(null), backgroundColor, b0.e_2.a(16)), i1.b_2.q, c,
                                () -> {
                            if (companionImage != null) {
                                c.e0(-1064312512);
                                p0.a1_2.a(a.a_2.C(companionImage, c), v.w1_2.j(i1.l_2.b, 72), accentColor, c, 0);
                                c.r(false);
                            } else {
                                c.e0(-1064312511);
                                c.r(false);
                            }
                            EvaluationUtils.text(icon, EvaluationUtils.pad(i1.l_2.b, 0, 8, 0, 8), accentColor, 20, w2.j_2.i, c);
                        });
                        EvaluationUtils.text(chapterName, EvaluationUtils.pad(i1.l_2.b, 0, 12, 0, 0), 16L, 15, w2.j_2.i, c);
                        EvaluationUtils.text(description, EvaluationUtils.pad(i1.l_2.b, 0, 6, 0, 0), EvaluationUtils.muted(c), 13,
                                null, c);
                        return e6.l_2.a;
                    }, composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0, 16256);
        } else {
            composer.Y();
        }
        EvaluationUtils.end(composer, (c, ignored) -> {
            StageStartDialog(title, chapterName, description, laterLabel, confirmLabel, accentColor, backgroundColor, icon,
                    companionImage, onDismiss, onConfirm, (s0.e0_2) c, s0.p_2.C(changed | 1), defaults);
            return e6.l_2.a;
        });
    }
}
