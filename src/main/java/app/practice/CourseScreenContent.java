/*
 * Holds the fifteen values that AssessmentHelper.renderExercise needs and replays them each time f
 * is called with a composer object and an Integer. Construction only stores them. f casts the
 * first argument to s0.e0_2, forces the second through an Integer cast, passes the stored values,
 * the composer and a fixed flag to renderExercise, and returns e6.l_2.a.
 */
package app.practice;

public final class CourseScreenContent implements t6.p_2 {
    public final ActiveQuestion $settings;
    public final boolean $reducedAnimations;
    public final String $courseName;
    public final String $characterSkinPresetId;
    public final t6.a_2 $footer;
    public final t6.a_2 $header;
    /**
     * The only callback of type t6.l_2; every other callback field is t6.a_2.
     */
    public final t6.l_2 $onOptionSelected;
    public final t6.a_2 $banner;
    public final t6.a_2 $topBar;
    public final t6.a_2 $actions;
    public final t6.a_2 $onPrimaryAction;
    public final t6.a_2 $onSecondaryAction;
    public final t6.a_2 $onTertiaryAction;
    public final t6.a_2 $onMoreAction;
    public final t6.a_2 $onExtraAction;

    public CourseScreenContent(ActiveQuestion settings,
                               boolean reducedAnimations,
                               String courseName, String characterSkinPresetId,
                               t6.a_2 footer, t6.a_2 header,
                               t6.l_2 onOptionSelected, t6.a_2 banner,
                               t6.a_2 topBar, t6.a_2 actions,
                               t6.a_2 onPrimaryAction,
                               t6.a_2 onSecondaryAction,
                               t6.a_2 onTertiaryAction,
                               t6.a_2 onMoreAction,
                               t6.a_2 onExtraAction,
                               int changed) {
        $settings = settings;
        $reducedAnimations = reducedAnimations;
        $courseName = courseName;
        $characterSkinPresetId = characterSkinPresetId;
        $footer = footer;
        $header = header;
        $onOptionSelected = onOptionSelected;
        $banner = banner;
        $topBar = topBar;
        $actions = actions;
        $onPrimaryAction = onPrimaryAction;
        $onSecondaryAction = onSecondaryAction;
        $onTertiaryAction = onTertiaryAction;
        $onMoreAction = onMoreAction;
        $onExtraAction = onExtraAction;
    }

    @Override
    public final Object f(Object composer, Object obj) {
        s0.e0_2 currentComposer = (s0.e0_2) composer;
        ((Integer) obj).intValue();
        // The flag comes from the constant 1 rather than from any field, so every call of f sends
        // renderExercise the same value.
        int changed = s0.p_2.C(1);
        // Arguments go positionally in constructor order, and ten of them share type t6.a_2, so
        // swapping two of them would still compile yet hand renderExercise the wrong callback.
        AssessmentHelper.renderExercise($settings, $reducedAnimations, $courseName, $characterSkinPresetId, $footer, $header, $onOptionSelected, $banner, $topBar, $actions, $onPrimaryAction, $onSecondaryAction, $onTertiaryAction, $onMoreAction, $onExtraAction, currentComposer, changed);
        return e6.l_2.a;
    }

}
