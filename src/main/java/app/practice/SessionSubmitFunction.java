/*
 * Composable callback that forwards the fifteen captured values, in field order, to
 * AssessmentHelper.DownloadList together with the Composer on each call. Nothing is recomputed
 * between calls, so every invocation passes the same values. The two trailing ints go through
 * p_2.C first, limitFlags with its lowest bit set.
 */
package app.practice;

import kotlin.Unit;
import java.util.List;
import java.util.Map;
import s0.Composer;
import s0.p_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import v.l1_2;

public final class SessionSubmitFunction implements Function2 {
    public final l1_2 state;
    public final String sessionId;
    public final boolean isFinal;
    public final boolean isRetry;
    public final Long timestamp;
    public final Function1 onOpen;
    public final Function1 onClose;
    public final Function1 onFail;
    public final Function0 onDone;
    public final List items;
    public final Map extras;
    public final Function1 onSave;
    public final Function1 onLoad;
    public final Function0 onAbort;
    public final Function0 onComplete;
    public final int limitFlags;
    public final int timeoutMs;

    public SessionSubmitFunction(l1_2 state, String sessionId, boolean isFinal, boolean isRetry, Long timestamp, Function1 onOpen, Function1 onClose, Function1 onFail, Function0 onDone, List items, Map extras, Function1 onSave, Function1 onLoad, Function0 onAbort, Function0 onComplete, int limitFlags, int timeoutMs) {
        // Values are stored as given; timestamp is a boxed Long and nothing here checks it for
        // null.
        this.state = state;
        this.sessionId = sessionId;
        this.isFinal = isFinal;
        this.isRetry = isRetry;
        this.timestamp = timestamp;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onFail = onFail;
        this.onDone = onDone;
        this.items = items;
        this.extras = extras;
        this.onSave = onSave;
        this.onLoad = onLoad;
        this.onAbort = onAbort;
        this.onComplete = onComplete;
        this.limitFlags = limitFlags;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Example: limitFlags 6 becomes 7 before p_2.C, while an odd value such as 5 stays 5;
        // timeoutMs reaches p_2.C unchanged.
        int limitFlags = p_2.C(this.limitFlags | 1);
        int key2 = p_2.C(this.timeoutMs);
        AssessmentHelper.DownloadList(this.state, this.sessionId, this.isFinal, this.isRetry, this.timestamp, this.onOpen, this.onClose, this.onFail, this.onDone, this.items, this.extras, this.onSave, this.onLoad, this.onAbort, this.onComplete, composer, limitFlags, key2);
        return Unit.INSTANCE;
    }
}
