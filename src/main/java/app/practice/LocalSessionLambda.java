/*
 * Suspendable block that builds a local test result once the learner has progressed through every
 * item, and hands that result to the logger callback. It reads shared state holders: the submitted
 * flag, progress and elapsed counters, start and time-spent values, and the stored answers JSON. f
 * makes a fresh copy bound to the given continuation through o, then runs r on it. r checks the
 * submitted flag and sets it before building anything, so a completed session yields at most one
 * result while the flag stays true.
 */
package app.practice;

import java.util.List;

import org.json.JSONArray;

import app.learning2.LocalTestResult;

public final class LocalSessionLambda extends k6.i_2 implements t6.p_2 {
    private final List items;

    private final t6.l_2 logger;

    private final String planId;

    private final String userId;

    private final String lessonId;

    private final String courseId;

    private final String chapterTitle;

    private final String deviceId;

    private final String clientId;

    /**
     * Boolean holder; while it is true, r builds nothing.
     */
    private final s0.u0_2 submitted;

    /**
     * Integer holder compared against the item count to decide whether the session is complete.
     */
    private final s0.a1_2 progress;

    private final s0.u0_2 startedAt;

    private final s0.a1_2 elapsed;

    private final s0.b1_2 timeSpent;

    /**
     * Start time in milliseconds; zero or a negative value counts as unknown.
     */
    private final s0.b1_2 startTime;

    /**
     * Holds a JSON array string that is parsed into the answer list.
     */
    private final s0.u0_2 sessionJson;

    public LocalSessionLambda(final List items, final t6.l_2 logger, final String planId, final String userId, final String lessonId, final String courseId, final String chapterTitle, final String deviceId, final String clientId, final s0.u0_2 submitted, final s0.a1_2 progress, final s0.u0_2 startedAt, final s0.a1_2 elapsed, final s0.b1_2 timeSpent, final s0.b1_2 startTime, final s0.u0_2 sessionJson, final i6.c_2 continuation) {
        super(2, continuation);
        this.items = items;
        this.logger = logger;
        this.planId = planId;
        this.userId = userId;
        this.lessonId = lessonId;
        this.courseId = courseId;
        this.chapterTitle = chapterTitle;
        this.deviceId = deviceId;
        this.clientId = clientId;
        this.submitted = submitted;
        this.progress = progress;
        this.startedAt = startedAt;
        this.elapsed = elapsed;
        this.timeSpent = timeSpent;
        this.startTime = startTime;
        this.sessionJson = sessionJson;
    }

    @Override
    public final Object f(final Object o, final Object o2) {
        // The second argument becomes the continuation of the new copy, and the first becomes its
        // input; the copy then runs with the unit value.
        return ((LocalSessionLambda) o((i6.c_2) o2, o)).r(e6.l_2.a);
    }

    @Override
    public final i6.c_2 o(final i6.c_2 continuation, final Object o) {
        return new LocalSessionLambda(items, logger, planId, userId, lessonId, courseId, chapterTitle, deviceId, clientId, submitted, progress, startedAt, elapsed, timeSpent, startTime, sessionJson, continuation);
    }

    @Override
    public final Object r(final Object o) {
        try {
            a.a_2.T(o);
            List emptyItems = AssessmentHelper.emptyItems;
            final s0.u0_2 submitted = this.submitted;
            if (!(Boolean)submitted.getValue()) {
                final List items = this.items;
                // An empty item list never completes. With 5 items, progress 5 or more builds a
                // result, while progress 4 does nothing.
                if (!items.isEmpty() && progress.g() >= items.size()) {
                    // The flag is set before the JSON parse, so even if the parse throws, a later
                    // run will not build a second result.
                    submitted.setValue(Boolean.TRUE);
                    final String localId = a2.a_2.l("local-", (String)startedAt.getValue());
                    final int answered = elapsed.g();
                    final int size = items.size();
                    // Milliseconds are truncated to whole seconds, so 90500 becomes 90. A negative
                    // value is clamped to 0 on the next line.
                    final int seconds = (int)(timeSpent.g() / 1000L);
                    final int elapsedSeconds = seconds < 0 ? 0 : seconds;
                    Long started = startTime.g();
                    // A non-positive start time is dropped, so the current clock time is used
                    // instead.
                    if (started.longValue() <= 0L) {
                        started = null;
                    }
                    final long startedMillis = started != null ? started.longValue() : System.currentTimeMillis();
                    // new JSONArray throws JSONException on malformed text; the catch below
                    // rethrows it unchanged.
                    final List answers = AttemptJsonSupport.parseAnswers(new JSONArray((String)sessionJson.getValue()));
                    final LocalTestResult localTestResult = new LocalTestResult(localId, planId, userId, lessonId, courseId, chapterTitle, deviceId, clientId, answered, size, elapsedSeconds, startedMillis, answers, 12288);
                    logger.g(localTestResult);
                }
            }
            return e6.l_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable escapes with its own type. The
        // declared return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
