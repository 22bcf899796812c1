/*
 * Deferred call that renders the spelling screen. The constructor captures every argument for
 * EvaluationUtils.SpellingScreen, and invoke(composer, ignored) replays them with the composer
 * supplied at call time. Both index values lead to the same call, and invoke always returns Unit.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawPracticeContentCall implements Function2 {
    public final int index;
    public final ActiveState session;
    public final boolean allowRetry;
    public final boolean forceRefresh;
    public final String token;
    public final t6.r_2 onStart;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Function1 onResult;
    public final Function0 onPending;
    public final Function0 onDismiss;
    public final Function1 onLater;
    public final Function2 onEach;
    /**
     * Both flag words go through s0.p_2.C. widthFlags has its lowest bit set on every invoke,
     * while heightFlags is passed unchanged.
     */
    public final int widthFlags;
    public final int heightFlags;

    /**
     * Parameter order differs from field order: index arrives last, after the two flag words, but
     * is stored first.
     */
    public DrawPracticeContentCall(ActiveState activeState, boolean z10, boolean z11, String str, t6.r_2 startHandler, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function0 function04, Function1 function12, Function2 function2, int i10, int i11, int i12) {
        this.index = i12;
        this.session = activeState;
        this.allowRetry = z10;
        this.forceRefresh = z11;
        this.token = str;
        this.onStart = startHandler;
        this.onCancel = function0;
        this.onRetry = function02;
        this.onResult = function1;
        this.onPending = function03;
        this.onDismiss = function04;
        this.onLater = function12;
        this.onEach = function2;
        this.widthFlags = i10;
        this.heightFlags = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, and it is cast to s0.e0_2, so an argument of another
        // type throws ClassCastException. The second argument is never read.
        s0.e0_2 composer = (s0.e0_2) obj;
        switch (this.index) {
            case 0:
                EvaluationUtils.SpellingScreen(this.session, this.allowRetry, this.forceRefresh, this.token, this.onStart, this.onCancel, this.onRetry, this.onResult, this.onPending, this.onDismiss, this.onLater, this.onEach, composer, s0.p_2.C(this.widthFlags | 1), s0.p_2.C(this.heightFlags));
                break;
            default:
                EvaluationUtils.SpellingScreen(this.session, this.allowRetry, this.forceRefresh, this.token, this.onStart, this.onCancel, this.onRetry, this.onResult, this.onPending, this.onDismiss, this.onLater, this.onEach, composer, s0.p_2.C(this.widthFlags | 1), s0.p_2.C(this.heightFlags));
                break;
        }
        return Unit.INSTANCE;
    }
}
