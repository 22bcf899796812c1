/*
 * Composable lambda that captures the arguments for StudyRoundScreen.PracticeControlsRow and calls
 * it again with the Composer it is given. All three switch branches make the same call with the
 * same captured values, so variant only tells instances apart.
 */
package app.practice;

import app.learning2.PracticeItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.util.List;
import runtime.Composer;
import runtime.ComposerUtils;

public final class SessionStepAction implements Function2 {
    /**
     * Selects a branch in invoke; every value leads to the same PracticeControlsRow call.
     */
    public final int variant;
    public final boolean enabled;
    public final String text;
    public final Function3 content;
    public final PracticeItem item;
    public final List choices;
    public final Function0 onStart;
    public final Function0 onStop;
    public final PracticeState state;
    public final Function1 onSubmit;
    public final Function0 onDismiss;

    /**
     * The changed argument is accepted here, but only variant and the ten captured values are
     * stored.
     */
    public SessionStepAction(boolean enabled, String text, Function3 content, PracticeItem item, List choices,
            Function0 onStart, Function0 onStop, PracticeState state, Function1 onSubmit, Function0 onDismiss,
            int changed, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.text = text;
        this.content = content;
        this.item = item;
        this.choices = choices;
        this.onStart = onStart;
        this.onStop = onStop;
        this.state = state;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The flags come from the constant 1 in every branch, independent of the
                    // instance's fields.
                    int flags = ComposerUtils.changedFlags(1);
                    // Arguments are passed in declaration order, so enabled, text, content, item,
                    // choices and the callbacks reach PracticeControlsRow exactly as captured at
                    // construction.
                    StudyRoundScreen.PracticeControlsRow(enabled, text, content, item, choices, onStart, onStop, state,
                            onSubmit, onDismiss, composer, flags);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = ComposerUtils.changedFlags(1);
                    StudyRoundScreen.PracticeControlsRow(enabled, text, content, item, choices, onStart, onStop, state,
                            onSubmit, onDismiss, composer, flags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = ComposerUtils.changedFlags(1);
                    StudyRoundScreen.PracticeControlsRow(enabled, text, content, item, choices, onStart, onStop, state,
                            onSubmit, onDismiss, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
