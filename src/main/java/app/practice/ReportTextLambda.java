/*
 * Draws the option's label through p0.r3_2.b on each composer pass, or calls composer.Y() instead
 * when composer.V returns false.
 */
package app.practice;

// Renders the option's text; every kind draws the same label.
// The option is a completion action; its label is the text drawn.
public final class ReportTextLambda implements t6.q_2 {
    public final int kind;
    /**
     * label is read from this option on every call, so the text drawn follows the option's current
     * label.
     */
    public final CompletionAction option;

    public ReportTextLambda(CompletionAction option, int kind) {
        this.kind = kind;
        this.option = option;
    }

    @Override
    public final Object e(Object scope, Object composerObj, Object changedObj) {
        // All four branches are identical, so any kind value renders option.label the same way;
        // default also takes kinds above 2.
        switch (kind) {
            case 0:
                {
                    s0.e0_2 composer = (s0.e0_2) composerObj;
                    int changed = (Integer) changedObj;
                    // The second check is (changed & 0x11) != 16: for example, changed 16 gives
                    // false and changed 17 gives true, since 17 & 0x11 is 17.
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        p0.r3_2.b(option.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        // Skips drawing the label for this pass.
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 1:
                {
                    s0.e0_2 composer = (s0.e0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        p0.r3_2.b(option.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 2:
                {
                    s0.e0_2 composer = (s0.e0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        p0.r3_2.b(option.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            default:
                {
                    s0.e0_2 composer = (s0.e0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        p0.r3_2.b(option.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
        }
    }
}
