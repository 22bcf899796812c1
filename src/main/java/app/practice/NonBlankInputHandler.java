/*
 * Reads the current string from the input state on each call and passes it to l_2.J0; only when
 * that returns false is the text forwarded, with the captured request id, label, options, config,
 * states and setters, to AssessmentHelper.recordRoundResult. The handler keeps no state of its
 * own; all change happens through the states and setters it passes on.
 */
package app.practice;

import app.learning2.CachedWord;
import app.ui2.i1_2;
import c7.l_2;
import kotlin.Unit;
import java.util.List;
import s0.MutableState;
import s0.a1_2;
import s0.b1_2;
import kotlin.jvm.functions.Function1;

public final class NonBlankInputHandler implements Function1 {
    public final MutableState input;
    public final int requestId;
    public final String label;
    public final CachedWord config;
    public final List options;
    public final MutableState errorState;
    public final a1_2 errorSetter;
    public final MutableState loadingState;
    public final b1_2 loadingSetter;
    public final a1_2 submitSetter;
    public final MutableState resultState;
    public final b1_2 doneSetter;

    public NonBlankInputHandler(
            MutableState input,
            int requestId,
            String label,
            CachedWord config,
            List options,
            MutableState errorState,
            a1_2 errorSetter,
            MutableState loadingState,
            b1_2 loadingSetter,
            a1_2 submitSetter,
            MutableState resultState,
            b1_2 doneSetter) {
        this.input = input;
        this.requestId = requestId;
        this.label = label;
        this.config = config;
        this.options = options;
        this.errorState = errorState;
        this.errorSetter = errorSetter;
        this.loadingState = loadingState;
        this.loadingSetter = loadingSetter;
        this.submitSetter = submitSetter;
        this.resultState = resultState;
        this.doneSetter = doneSetter;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is cast to i1_2 and not used further, so any other type throws
        // ClassCastException before the input is read.
        object = (i1_2) object;
        MutableState mutableState = this.input;
        if (!l_2.J0((String) mutableState.getValue())) {
            String value = (String) mutableState.getValue();
            // Arguments go as the three states (error, loading, result) then the four setters
            // (error, submit, loading, done), not in field order.
            AssessmentHelper.recordRoundResult(this.requestId, this.label, value, this.options, this.config, this.errorState, this.loadingState, this.resultState, this.errorSetter, this.submitSetter, this.loadingSetter, this.doneSetter);
        }
        return Unit.INSTANCE;
    }
}
