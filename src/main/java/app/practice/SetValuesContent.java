/*
 * A callback that takes a submitted key and a flag. It first stores its captured question, session
 * id and token into three states, then forwards the key and flag unchanged to onSubmit and returns
 * e6.l_2.a.
 */
package app.practice;

import app.learning2.LearningQuestion;

public final class SetValuesContent implements t6.p_2
{
    public final LearningQuestion item;
    public final String sessionId;
    public final String token;
    public final t6.p_2 onSubmit;
    public final s0.u0_2 itemState;
    public final s0.u0_2 sessionState;
    public final s0.u0_2 tokenState;

    public SetValuesContent(LearningQuestion item, String sessionId, String token, t6.p_2 onSubmit, s0.u0_2 itemState, s0.u0_2 sessionState, s0.u0_2 tokenState) {
        this.item = item;
        this.sessionId = sessionId;
        this.token = token;
        this.onSubmit = onSubmit;
        this.itemState = itemState;
        this.sessionState = sessionState;
        this.tokenState = tokenState;
    }

    @Override
    public final Object f(Object key, Object flag) {
        String submittedKey = (String) key;
        Boolean flagBoolean = (Boolean) flag;
        // Unboxing makes a null flag throw before any state is written.
        flagBoolean.booleanValue();
        itemState.setValue(item);
        sessionState.setValue(sessionId);
        tokenState.setValue(token);
        onSubmit.f(submittedKey, flagBoolean);
        return e6.l_2.a;
    }
}
