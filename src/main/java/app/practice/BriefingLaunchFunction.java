/*
 * A two-argument composable callback: each call takes a Composer, discards the Integer and
 * forwards the ten captured values to AssessmentHelper.ShowActionButton. Both mode branches make
 * the same call, so mode does not change the result. The callbacks are stored as generic function
 * types but must also implement the t6 interfaces the call casts them to.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import kotlin.Unit;
import java.util.List;
import java.util.Map;
import s0.Composer;
import s0.p_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import v.l1_2;

public final class BriefingLaunchFunction implements Function2 {
    public final int mode;
    public final BootstrapPayload session;
    public final l1_2 state;
    public final List entries;
    public final Map lookup;
    public final Function1 onStart;
    public final Function1 onNext;
    public final Function1 onRetry;
    public final Function0 onFinish;
    public final Function0 onCancel;
    public final Function1 onSkip;

    public BriefingLaunchFunction(BootstrapPayload session, l1_2 state, List entries, Map lookup, Function1 onStart, Function1 onNext, Function1 onRetry, Function0 onFinish, Function0 onCancel, Function1 onSkip, int index, int mode) {
        this.mode = mode;
        this.session = session;
        this.state = state;
        this.entries = entries;
        this.lookup = lookup;
        this.onStart = onStart;
        this.onNext = onNext;
        this.onRetry = onRetry;
        this.onFinish = onFinish;
        this.onCancel = onCancel;
        this.onSkip = onSkip;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(mode) {
            case 0: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int safe = p_2.C(1);
                // onStart, onNext, onRetry and onSkip are cast to t6.l_2 and onFinish and onCancel
                // to t6.a_2; an object lacking that interface fails here with ClassCastException,
                // not at construction.
                AssessmentHelper.ShowActionButton(this.session, this.state, this.entries, this.lookup, (t6.l_2) this.onStart, (t6.l_2) this.onNext, (t6.l_2) this.onRetry, (t6.a_2) this.onFinish, (t6.a_2) this.onCancel, (t6.l_2) this.onSkip, composer, safe);
                break;
            }
            default: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int safe = p_2.C(1);
                AssessmentHelper.ShowActionButton(this.session, this.state, this.entries, this.lookup, (t6.l_2) this.onStart, (t6.l_2) this.onNext, (t6.l_2) this.onRetry, (t6.a_2) this.onFinish, (t6.a_2) this.onCancel, (t6.l_2) this.onSkip, composer, safe);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
