/*
 * A single task class that runs one of four bodies chosen by kind. g takes a continuation, builds
 * a new task with the same three values bound to it and runs r on it at once. r then pulls a word
 * list from a bootstrap payload (0), saves a course manifest (1), parses a manifest response from
 * JSON text (2), or turns an error HTTP response into a thrown ApiException (3). Every throwable
 * from r leaves unchanged through sneakyThrow.
 */
package app.practice;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.learning2.ApiException;
import app.learning2.BootstrapPayload;
import app.learning2.CourseCache;
import app.learning2.CourseDownloadInspection;
import app.learning2.CourseSummary;
import app.learning2.LearningApi;
import app.learning2.OfflineCourseDatabase;
import app.learning2.ParsedManifestResponse;
import app.sync.SyncUtils;

public final class SuspendWordBookTask extends k6.i_2 implements t6.l_2 {
    /**
     * Only the four-argument constructor sets 3; the other takes kind from its caller, and any
     * value other than 0, 1 or 2 runs the error-response body.
     */
    public final int kind;
    public final Object context;
    public final Object receiver;
    public final Object payload;

    /**
     * Arguments are stored crosswise: response becomes receiver, body becomes payload and scope
     * becomes context, matching how the default branches read them back.
     */
    public SuspendWordBookTask(e7.y_2 scope, n7.e0_2 response, String body, i6.c_2 continuation) {
        super(1, continuation);
        this.kind = 3;
        this.context = scope;
        this.receiver = response;
        this.payload = body;
    }

    /**
     * Kind 0 takes AssessmentViewModel, BootstrapPayload, e7.y_2; kind 1 takes CourseCache, String,
     * CourseDownloadInspection; kind 2 takes CourseCache, String, CourseSummary.
     */
    public SuspendWordBookTask(Object receiver, Object payload, Object context, i6.c_2 continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final Object g(Object obj) {
        // Each branch copies receiver, payload and context into a new task bound to the given
        // continuation, so g never runs r on this object itself.
        switch (this.kind) {
            case 0: {
                i6.c_2 continuation = (i6.c_2) obj;
                return new SuspendWordBookTask((AssessmentViewModel) this.receiver, (BootstrapPayload) this.payload, (e7.y_2) this.context, continuation, 0).r(e6.l_2.a);
            }
            case 1: {
                i6.c_2 continuation = (i6.c_2) obj;
                SuspendWordBookTask task = new SuspendWordBookTask((CourseCache) this.receiver, (String) this.payload, (CourseDownloadInspection) this.context, continuation, 1);
                e6.l_2 unit = e6.l_2.a;
                // Kind 1 returns the unit value directly instead of r's result; r returns that
                // same value for this kind.
                task.r(unit);
                return unit;
            }
            case 2: {
                i6.c_2 continuation = (i6.c_2) obj;
                return new SuspendWordBookTask((CourseCache) this.receiver, (String) this.payload, (CourseSummary) this.context, continuation, 2).r(e6.l_2.a);
            }
            default: {
                i6.c_2 continuation = (i6.c_2) obj;
                new SuspendWordBookTask((e7.y_2) this.context, (n7.e0_2) this.receiver, (String) this.payload, continuation).r(e6.l_2.a);
                // The kind 3 body of r ends in a throw on every path, so control does not reach
                // this line.
                throw null;
            }
        }
    }

    @Override
    public final Object r(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    a.a_2.T(obj);
                    AssessmentViewModel accountManager = (AssessmentViewModel) this.receiver;
                    BootstrapPayload bootstrapPayload = (BootstrapPayload) this.payload;
                    // The newer display section is preferred; the older word-book section is used
                    // only when the newer one is absent.
                    JSONObject section = AssessmentViewModel.findPayloadObject(accountManager, bootstrapPayload, "word-book-display-v2");
                    Object words = null;
                    if (section == null) {
                        section = AssessmentViewModel.findPayloadObject(accountManager, bootstrapPayload, "word-book");
                        // An older section carrying device_projection, _display_business_timezone
                        // or a true _display_requires_projection is dropped, so such a payload
                        // yields null rather than a list.
                        if (section == null || section.has("device_projection")
                                || section.has("_display_business_timezone")
                                || section.optBoolean("_display_requires_projection", false)) {
                            section = null;
                        }
                    }
                    if (section != null) {
                        Object result;
                        try {
                            // A failure while parsing or mapping is caught and wrapped in e6.g_2,
                            // which leaves words null instead of throwing.
                            result = AssessmentViewModel.mapWordList(accountManager, LearningApi.parseWordList(section));
                        } catch (Throwable th) {
                            result = new e6.g_2(th);
                        }
                        if (!(result instanceof e6.g_2)) {
                            words = result;
                        }
                        words = (List) words;
                    }
                    // Example: no v2 section plus a word-book section with
                    // _display_requires_projection true returns null here.
                    return words;
                }
                case 1: {
                    a.a_2.T(obj);
                    OfflineCourseDatabase store = ((CourseCache) this.receiver).database;
                    String courseKey = (String) this.payload;
                    CourseDownloadInspection inspection = (CourseDownloadInspection) this.context;
                    // The inspection's manifest, raw text and expectedOld go to saveManifest
                    // unchanged, and any exception it throws propagates.
                    store.saveManifest(courseKey, inspection.manifest, inspection.raw, inspection.expectedOld);
                    return e6.l_2.a;
                }
                case 2: {
                    a.a_2.T(obj);
                    ParsedManifestResponse manifestResponse;
                    try {
                        CourseCache verifiedActiveManifestSource = (CourseCache) this.receiver;
                        // The body must be a JSON object holding an object under data; bad JSON or
                        // a missing data key is passed to q1.d_2.f and gives null, while other
                        // exceptions propagate.
                        JSONObject data = new JSONObject((String) this.payload).getJSONObject("data");
                        manifestResponse = SyncUtils.resolveSyncResponse(verifiedActiveManifestSource, data, (CourseSummary) this.context);
                    } catch (JSONException e) {
                        q1.d_2.f(e);
                        manifestResponse = null;
                    }
                    return manifestResponse;
                }
                default: {
                    n7.e0_2 response = (n7.e0_2) this.receiver;
                    a.a_2.T(obj);
                    String body = (String) this.payload;
                    Object parsed;
                    try {
                        parsed = new JSONObject(body);
                    } catch (Throwable th2) {
                        parsed = new e6.g_2(th2);
                    }
                    // A body that is not JSON becomes an empty object, from which optString reads
                    // code and message as empty strings.
                    JSONObject error = (JSONObject) (!(parsed instanceof e6.g_2) ? parsed : null);
                    if (error == null) {
                        error = new JSONObject();
                    }
                    int status = response.g;
                    String code = error.optString("code");
                    // Code becomes null, and message is replaced by a fixed user-facing text,
                    // whenever c7.l_2.J0 returns true for them.
                    if (c7.l_2.J0(code)) {
                        code = null;
                    }
                    String message = error.optString("message");
                    if (c7.l_2.J0(message)) {
                        message = "服务暂时不可用，请稍后重试。";
                    }
                    // A missing Retry-After header gives a null last argument; a present one goes
                    // through c7.l_2.b1, toString and c7.s_2.x0 first.
                    String retryAfter = n7.e0_2.d("Retry-After", response);
                    throw new ApiException(status, code, error, message, retryAfter != null ? c7.s_2.x0(c7.l_2.b1(retryAfter).toString()) : null);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
