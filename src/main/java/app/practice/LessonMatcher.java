package app.practice;

import functions.Callback;
import util.Equality;

/**
 * Every kind checks the current title, then the timestamp, then extraCheck. Because the tests
 * short-circuit, extraCheck runs only when the first two match. Kinds 0 and 1 behave identically.
 */
public final class LessonMatcher implements Callback {
    public final int kind;
    public final AssessmentViewModel store;
    public final String title;
    public final long timestamp;
    public final Callback extraCheck;

    public LessonMatcher(
            AssessmentViewModel store,
            String title,
            long timestamp,
            Callback extraCheck,
            int kind) {
        super();
        this.kind = kind;
        this.store = store;
        this.title = title;
        this.timestamp = timestamp;
        this.extraCheck = extraCheck;
    }

    /**
     * This constructor always gives kind 2.
     */
    public LessonMatcher(long timestamp, String title, AssessmentViewModel store, Callback extraCheck) {
        this.kind = 2;
        this.title = title;
        this.store = store;
        this.timestamp = timestamp;
        this.extraCheck = extraCheck;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        switch (this.kind) {
            case 0:
                if (Equality.areEqual(
                        store.currentTitle(), title)
                        && store.currentTimestamp == timestamp
                        && ((Boolean) extraCheck.invoke()).booleanValue()) {
                    z = true;
                }
                return z;
            case 1:
                if (Equality.areEqual(
                        store.currentTitle(), title)
                        && store.currentTimestamp == timestamp
                        && ((Boolean) extraCheck.invoke()).booleanValue()) {
                    z = true;
                }
                return z;
            default:
                String str = title;
                // Kind 2 also returns false for a null title, without calling extraCheck, even if
                // the current title is null too.
                if (str != null
                        && Equality.areEqual(
                        store.currentTitle(), str)
                        && store.currentTimestamp == timestamp
                        && ((Boolean) extraCheck.invoke()).booleanValue()) {
                    z = true;
                }
                return z;
        }
    }
}
