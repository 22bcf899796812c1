package app.practice;

import app.learning2.CachedCourseManifest;
import app.learning2.CourseSummary;
import kotlin.Unit;

/**
 * Calls CourseDetailScreen again with the arguments captured at construction. The three kinds
 * (intro, playback, detail) are built at the screen's three exits and recompose alike.
 */
public final class CourseDetailScreenRestarter implements t6.p_2 {
    public final CourseSummary course;
    public final CachedCourseManifest courseManifest;
    public final String currentUnitId;
    public final String currentStage;
    public final boolean loading;
    public final String subtitle;
    public final String heading;
    public final t6.r_2 getLearnedWordIds;
    public final t6.p_2 getStageWordIds;
    public final t6.a_2 onBack;
    public final t6.l_2 onOpenUnit;
    public final t6.l_2 onOpenPreview;
    public final t6.l_2 onSelectStage;
    public final t6.l_2 onOpenFlashcards;
    public final t6.l_2 onOpenLibrary;
    public final t6.l_2 onAdvanceStage;
    public final t6.l_2 onLoad;
    public final int changed;
    public final int kind;

    public CourseDetailScreenRestarter(CourseSummary course, CachedCourseManifest courseManifest, String currentUnitId,
            String currentStage, boolean loading, String subtitle, String heading, t6.r_2 getLearnedWordIds,
            t6.p_2 getStageWordIds, t6.a_2 onBack, t6.l_2 onOpenUnit, t6.l_2 onOpenPreview, t6.l_2 onSelectStage,
            t6.l_2 onOpenFlashcards, t6.l_2 onOpenLibrary, t6.l_2 onAdvanceStage, t6.l_2 onLoad, int changed,
            int kind) {
        this.course = course;
        this.courseManifest = courseManifest;
        this.currentUnitId = currentUnitId;
        this.currentStage = currentStage;
        this.loading = loading;
        this.subtitle = subtitle;
        this.heading = heading;
        this.getLearnedWordIds = getLearnedWordIds;
        this.getStageWordIds = getStageWordIds;
        this.onBack = onBack;
        this.onOpenUnit = onOpenUnit;
        this.onOpenPreview = onOpenPreview;
        this.onSelectStage = onSelectStage;
        this.onOpenFlashcards = onOpenFlashcards;
        this.onOpenLibrary = onOpenLibrary;
        this.onAdvanceStage = onAdvanceStage;
        this.onLoad = onLoad;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object first, Object second) {
        ((Integer) second).intValue();
        CourseDetailScreenKt.CourseDetailScreen(course, courseManifest, currentUnitId, currentStage, loading, subtitle,
                heading, getLearnedWordIds, getStageWordIds, onBack, onOpenUnit, onOpenPreview, onSelectStage,
                onOpenFlashcards, onOpenLibrary, onAdvanceStage, onLoad, (s0.e0_2) first, s0.p_2.C(changed | 1));
        return Unit.INSTANCE;
    }
}
