package app.practice;

/**
 * The practice screens' show-and-hide wrapper: the content is composed while visible and left out
 * otherwise. The stand-in renderer has no enter or exit animation, so the change is immediate.
 */
public final class PracticeAnimations {
    private PracticeAnimations() {
    }

    public static void AnimatedVisibility(boolean visible, i1.o_2 modifier, Object label, Object content, s0.e0_2 composer, int changed) {
        composer.e0(visible ? -1210583102 : -1210583101);
        if (visible) {
            host.material.M3.node(composer, new host.ui.BoxPolicy(i1.b_2.d), modifier != null ? modifier : i1.l_2.b,
                    () -> host.material.M3.content(content, composer));
        }
        composer.r(false);
    }
}
