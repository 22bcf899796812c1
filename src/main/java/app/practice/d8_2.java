package app.practice;

import android.os.SystemClock;

import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.CourseSummary;

/**
 * The course screen's composables as the root lambda (app.ui3.ComposeLambda cases 10, 12 and 14) and c0.o2_2 call
 * them. CourseDetailScreenKt holds their full forms (CourseDetailScreen, drawElapsedBadge, renderCourseItemWithScope,
 * showTimerLabel) with the same parameters; it does not compile yet, so these draw the parts their parameters carry.
 */
public final class d8_2 {
    private d8_2() {
    }

    // Opens a layout node with the given policy and modifier; the caller closes it with composer.r(true).
    static void open(Object policy, i1.o_2 modifier, s0.e0_2 composer) {
        int keyHash = Long.hashCode(composer.T);
        c1.l_2 locals = composer.n();
        i1.o_2 materialized = i1.a_2.c(modifier, composer);
        composer.h0();
        if (composer.S) {
            composer.m(h2.f_2.b);
        } else {
            composer.r0();
        }
        s0.p_2.B(policy, composer, h2.f_2.f);
        s0.p_2.B(locals, composer, h2.f_2.e);
        s0.p_2.B(keyHash, composer, h2.f_2.g);
        s0.p_2.x(composer, h2.f_2.h);
        s0.p_2.B(materialized, composer, h2.f_2.d);
    }

    static void column(i1.o_2 modifier, s0.e0_2 composer) {
        open(v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0), modifier, composer);
    }

    static void row(i1.o_2 modifier, s0.e0_2 composer) {
        open(v.r1_2.a(v.h_2.a, i1.b_2.n, composer, 48), modifier, composer);
    }

    static void text(String text, int fontSize, boolean bold, s0.e0_2 composer) {
        p0.r3_2.b(text, null, 0L, d5.g_2.I(fontSize), bold ? w2.j_2.j : null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                0, 0, bold ? 262122 : 262138);
    }

    static c1.h_2 label(String text) {
        return new c1.h_2(text.hashCode(), false, new LabelContent(text, 0));
    }

    /** CourseDetailScreen: the course's title with a back button, the loading and subtitle lines, one button a chapter. */
    public static final void j(CourseSummary course, CachedCourseManifest courseManifest, String currentUnitId,
            String currentStage, boolean loading, String subtitle, String heading, t6.r_2 getLearnedWordIds,
            t6.p_2 getStageWordIds, t6.a_2 onBack, t6.l_2 onOpenUnit, t6.l_2 onOpenPreview, t6.l_2 onSelectStage,
            t6.l_2 onOpenFlashcards, t6.l_2 onOpenLibrary, t6.l_2 onAdvanceStage, t6.l_2 onLoad, s0.e0_2 composer,
            int changed) {
        composer.f0(1442081021);
        if (composer.V(changed & 1, true)) {
            column(v.w1_2.c(i1.l_2.b, 1.0F), composer);
            row(v.w1_2.c(i1.l_2.b, 1.0F), composer);
            p0.m_2.h(onBack, null, true, null, null, null, label("\u8fd4\u56de"), composer, 0, 506);
            text(course.displayTitle(), 20, true, composer);
            composer.r(true);
            if (loading) {
                composer.e0(-1);
                text("\u52a0\u8f7d\u4e2d\u2026", 14, false, composer);
                composer.r(false);
            } else {
                composer.e0(-2);
                composer.r(false);
            }
            if (subtitle != null && !subtitle.isBlank()) {
                composer.e0(-3);
                text(subtitle, 14, false, composer);
                composer.r(false);
            } else {
                composer.e0(-4);
                composer.r(false);
            }
            for (Object item : courseManifest.chapters) {
                CachedChapter chapter = (CachedChapter) item;
                composer.c0(-5, chapter.chapterId);
                p0.m_2.b(() -> onOpenUnit.g(chapter), null, true, null, null, null, null, null, label(chapter.title),
                        composer, 0, 506);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = (c, flags) -> {
                j(course, courseManifest, currentUnitId, currentStage, loading, subtitle, heading, getLearnedWordIds,
                        getStageWordIds, onBack, onOpenUnit, onOpenPreview, onSelectStage, onOpenFlashcards,
                        onOpenLibrary, onAdvanceStage, onLoad, (s0.e0_2) c, s0.p_2.C(changed | 1));
                return e6.l_2.a;
            };
        }
    }

    /** drawElapsedBadge: the label and the clock's elapsed time as minutes and seconds. */
    public static final void v(RecordingClock recordingClock, String label, s0.e0_2 composer, int changed) {
        composer.f0(-1);
        if (composer.V(changed & 1, true)) {
            long seconds = recordingClock.elapsedMillisAt(SystemClock.elapsedRealtime(), recordingClock.bootCount) / 1000;
            text(label + " " + String.format("%02d:%02d", seconds / 60, seconds % 60), 14, false, composer);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = (c, flags) -> {
                v(recordingClock, label, (s0.e0_2) c, s0.p_2.C(changed | 1));
                return e6.l_2.a;
            };
        }
    }

    /** renderCourseItemWithScope: the course's title. */
    public static final void R(CourseSummary summary, i1.o_2 modifier, s0.e0_2 composer, int changed) {
        composer.f0(-1607290888);
        if (composer.V(changed & 1, true)) {
            column(modifier != null ? modifier : i1.l_2.b, composer);
            text(summary.displayTitle(), 16, true, composer);
            composer.r(true);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = (c, flags) -> {
                R(summary, modifier, (s0.e0_2) c, s0.p_2.C(changed | 1));
                return e6.l_2.a;
            };
        }
    }

    /** showTimerLabel: a 15 dp dot in the primary colour. */
    public static final void d0(int changed, s0.e0_2 composer) {
        composer.f0(1121822669);
        if (composer.V(changed & 1, changed != 0)) {
            long color = ((p0.j0_2) composer.l(p0.k0_2.a)).a;
            v.n_2.a(q.o_2.f(v.w1_2.j(i1.l_2.b, 15), color, b0.e_2.a), composer, 0);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = (c, flags) -> {
                d0(s0.p_2.C(changed | 1), (s0.e0_2) c);
                return e6.l_2.a;
            };
        }
    }
}
