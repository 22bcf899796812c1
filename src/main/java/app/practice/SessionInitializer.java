/*
 * Zero-argument action that starts a fetch. On each invoke it draws a new id from
 * AppUtils.randomUuid and builds a TaskCallback from the TrialView, the BroadPublicCard, that id
 * and the literal 2. It then passes the callback, the vocabulary service, the coroutine scope and
 * eleven state holders to EvaluationUtils.maybeLaunchFetch. The holders are only stored and
 * forwarded; this class reads none of them itself. Repeated invokes each create their own id and
 * callback.
 */
package app.practice;

import app.broad.BroadPublicCard;
import app.broad.TrialView;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class SessionInitializer implements Function0 {
    public final TrialView $broadRoot;
    public final BroadPublicCard $cache;
    public final VocabularyBroadAccess $trialBankService;
    public final CoroutineScope $coroutineScope;
    public final s0.u0_2 $counterState$delegate;
    public final s0.u0_2 $counterBankState$delegate;
    public final s0.u0_2 $trialBankState$delegate;
    public final s0.u0_2 $trialBankVisible$delegate;
    public final m7.b_2 $listener;
    public final s0.u0_2 $trialName$delegate;
    public final s0.u0_2 $status$delegate;
    public final s0.u0_2 $requestId$delegate;
    public final s0.u0_2 $reloadToken$delegate;
    public final s0.u0_2 $trialBankError$delegate;
    public final s0.u0_2 $trialBankWords$delegate;

    /**
     * Arguments are stored by position: mutableState through mutableState10 fill the holder fields
     * in declaration order, with booleanState kept as $listener between the fourth and fifth
     * holders.
     */
    public SessionInitializer(TrialView trialView, BroadPublicCard broadPublicCard, VocabularyBroadAccess vocabularyBroadAccess, CoroutineScope coroutineScope, s0.u0_2 mutableState, s0.u0_2 mutableState2, s0.u0_2 mutableState3, s0.u0_2 mutableState4, m7.b_2 booleanState, s0.u0_2 mutableState5, s0.u0_2 mutableState6, s0.u0_2 mutableState7, s0.u0_2 mutableState8, s0.u0_2 mutableState9, s0.u0_2 mutableState10) {
        this.$broadRoot = trialView;
        this.$cache = broadPublicCard;
        this.$trialBankService = vocabularyBroadAccess;
        this.$coroutineScope = coroutineScope;
        this.$counterState$delegate = mutableState;
        this.$counterBankState$delegate = mutableState2;
        this.$trialBankState$delegate = mutableState3;
        this.$trialBankVisible$delegate = mutableState4;
        this.$listener = booleanState;
        this.$trialName$delegate = mutableState5;
        this.$status$delegate = mutableState6;
        this.$requestId$delegate = mutableState7;
        this.$reloadToken$delegate = mutableState8;
        this.$trialBankError$delegate = mutableState9;
        this.$trialBankWords$delegate = mutableState10;
    }

    @Override
    public final Object invoke() {
        String randomUuid = AppUtils.randomUuid();
        TaskCallback taskCallback = new TaskCallback(this.$broadRoot, this.$cache, randomUuid, 2);
        // The holders are passed in the same order they were stored, with $listener fifth among
        // them, and the new TaskCallback comes last.
        EvaluationUtils.maybeLaunchFetch(this.$trialBankService, this.$coroutineScope, this.$counterState$delegate, this.$counterBankState$delegate, this.$trialBankState$delegate, this.$trialBankVisible$delegate, this.$listener, this.$trialName$delegate, this.$status$delegate, this.$requestId$delegate, this.$reloadToken$delegate, this.$trialBankError$delegate, this.$trialBankWords$delegate, taskCallback);
        return Unit.INSTANCE;
    }
}
