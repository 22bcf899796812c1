/*
 * A coroutine body with three variants, each reading startup data from the view model's
 * EncryptedLocalStore. Variant 0 returns store.loadCached(). Variant 1 parses a cached JSON
 * startup config into an AppBootstrapPayload and returns null when nothing is cached or parsing
 * fails. Variant 2 decodes the stored read-only owner string; on a decode failure it reports the
 * failure, clears that owner and returns null. o makes a fresh copy bound to a new continuation,
 * and f runs that copy's r directly.
 */
package app.practice;

import app.course.CourseDataKt;
import app.learning2.AppBootstrapPayload;
import app.learning2.AppReleasePolicy;
import app.learning2.EncryptedLocalStore;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;

import org.json.JSONObject;

public final class StartupConfigLoader extends k6.i_2 implements t6.p_2 {
    public final int variant;
    public final AssessmentViewModel this$0;

    public StartupConfigLoader(AssessmentViewModel viewModel, i6.c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.this$0 = viewModel;
    }

    @Override
    public final Object r(Object result) {
        int variant = this.variant;
        Object value = null;
        AssessmentViewModel viewModel = this.this$0;
        switch (variant) {
            case 0:
                CourseDataKt.throwIfFailure(result);
                return viewModel.store.loadCached();
            case 1: {
                CourseDataKt.throwIfFailure(result);
                EncryptedLocalStore store = viewModel.store;
                // client.getClass() and store.getClass() act as null checks before the preferences
                // are read.
                viewModel.client.getClass();
                store.getClass();
                Object outcome;
                try {
                    // The key joins a fixed prefix with the scope key of the API base URL, so a
                    // config cached under another scope is not read.
                    String string = store.preferences.getString("startup-config:1.0.185:"
                            .concat(EncryptedLocalStore.scopeKey("https://www.practice.example/api/v1/")), null);
                    if (string == null) {
                        // A missing cache entry returns null at once, before any parsing.
                        return value;
                    }
                    JSONObject object = new JSONObject(string);
                    JSONObject policyObject = object.optJSONObject("release_policy");
                    Object downloadUrl;
                    Object releaseNotes;
                    // release_policy is optional, and when it is absent the policy is null. When
                    // it is present, the three version strings and the three booleans are
                    // required, and a missing one throws. download_url and release_notes become
                    // null unless they hold strings.
                    AppReleasePolicy policy = policyObject != null
                            ? new AppReleasePolicy(Objects.requireNonNull(policyObject.getString("minimum_version")),
                            Objects.requireNonNull(policyObject.getString("recommended_version")),
                            Objects.requireNonNull(policyObject.getString("latest_version")),
                            policyObject.getBoolean("update_required"), policyObject.getBoolean("update_recommended"),
                            policyObject.getBoolean("force_update"),
                            (downloadUrl = policyObject.opt("download_url")) instanceof String ? (String) downloadUrl : null,
                            (releaseNotes = policyObject.opt("release_notes")) instanceof String ? (String) releaseNotes : null) : null;
                    // feature_flags and timezone are required; if either is missing, getJSONObject
                    // or getString throws, and the catch below turns that into a null result.
                    JSONObject flags = object.getJSONObject("feature_flags");
                    String timezone = object.getString("timezone");
                    timezone.getClass();
                    Iterator<String> iterator = flags.keys();
                    iterator.getClass();
                    // Each flag key is read with getBoolean, which throws for a value it cannot
                    // read as a boolean, so one bad flag makes the whole config null.
                    b7.k_2 sequence = b7.m_2.h0(iterator);
                    LinkedHashMap map = new LinkedHashMap<>();
                    for (Iterator keys = ((b7.a_2) sequence).iterator(); keys.hasNext();) {
                        Object key = keys.next();
                        map.put(key, flags.getBoolean((String) key));
                    }
                    outcome = new AppBootstrapPayload(null, timezone, policy, map);
                } catch (Throwable e) {
                    outcome = new e6.g_2(e);
                }
                // A wrapped failure leaves value null, so the caller gets the same null for a
                // corrupt entry as for a missing one.
                if (!(outcome instanceof e6.g_2)) {
                    value = outcome;
                }
                value = (AppBootstrapPayload) value;
                return value;
            }
            default: {
                CourseDataKt.throwIfFailure(result);
                EncryptedLocalStore store = viewModel.store;
                store.getClass();
                Object outcome;
                try {
                    // A missing owner entry gives null without calling decode.
                    String string = store.ownerPreferences.getString("campus-read-only-owner", null);
                    if (string != null) {
                        outcome = EncryptedLocalStore.decode(string);
                    } else {
                        outcome = null;
                    }
                } catch (Throwable e) {
                    outcome = new e6.g_2(e);
                }
                Throwable failure = e6.h_2.a(outcome);
                if (failure == null) {
                    value = outcome;
                } else {
                    // After reportFailure, clearReadOnlyOwner runs on the store; value is still
                    // null, so this call returns null.
                    CourseDataKt.reportFailure(failure);
                    store.clearReadOnlyOwner();
                }
                return (String) value;
            }
        }
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int variant = this.variant;
        e7.y_2 coroutineScope = (e7.y_2) obj;
        i6.c_2 continuation = (i6.c_2) obj2;
        // All three cases are identical: each builds a copy for the continuation and returns what
        // that copy's r returns for the initial value e6.l_2.a.
        switch (variant) {
            case 0:
                return ((StartupConfigLoader) o(continuation, coroutineScope)).r(e6.l_2.a);
            case 1:
                return ((StartupConfigLoader) o(continuation, coroutineScope)).r(e6.l_2.a);
            default:
                return ((StartupConfigLoader) o(continuation, coroutineScope)).r(e6.l_2.a);
        }
    }

    @Override
    public final i6.c_2 o(i6.c_2 continuation, Object obj) {
        // Copies keep the same view model and variant, and any variant other than 0 or 1 maps to
        // 2.
        switch (this.variant) {
            case 0:
                AssessmentViewModel viewModel = this.this$0;
                return new StartupConfigLoader(viewModel, continuation, 0);
            case 1:
                AssessmentViewModel viewModel2 = this.this$0;
                return new StartupConfigLoader(viewModel2, continuation, 1);
            default:
                AssessmentViewModel viewModel3 = this.this$0;
                return new StartupConfigLoader(viewModel3, continuation, 2);
        }
    }
}
