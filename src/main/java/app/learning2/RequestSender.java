/*
 * Coroutine body with three modes chosen by kind. Kind 0 sends an authenticated JSON POST, kind 1
 * the same request as a PUT, and any other value runs a course sync against the offline database
 * with a manifest cache installed for the call. Every mode reuses the generic fields, so their
 * meaning and runtime type depend on kind. invoke asks o for a fresh instance bound to the
 * caller's continuation, then runs its body at once.
 */
package app.learning2;

import app.course.CourseDataKt;
import app.course2.CourseUtils;
import app.exam.HeaderFunctionRef;
import app.practice.AccountPublicationGeneration;
import app.practice.AssessmentViewModel;
import app.practice.BiConsumerAdapter;
import app.practice.ReadyState2;
import kotlinx.coroutines.CoroutineScope;
import collections.CollectionUtils;
import k6.i_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import n7.ApiRequest;
import okhttp3.RequestBody;
import http.RequestBodyFactory;
import n7.RequestBuilder;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public final class RequestSender extends i_2 implements Function2 {
    /**
     * 0 means POST, 1 means PUT, and any other value means database sync. Every switch below
     * dispatches on it.
     */
    public final int kind;
    public final Object service;
    public final Serializable path;
    public final Object bearerToken;
    public final Object idempotencyKey;
    public final Object body;
    public final Object headers;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        // All branches do the same thing. The mode is carried through o's copy rather than chosen
        // here.
        switch (this.kind) {
            case 0:
                return ((RequestSender) o(completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((RequestSender) o(completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RequestSender) o(completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation o(Continuation completion, Object scope) {
        // Each branch casts the fields back to the types its mode needs and passes the same kind
        // on, so the copy runs the same mode.
        switch (this.kind) {
            case 0:
                return new RequestSender((LearningApi) this.service, (String) this.path, (String) this.bearerToken, (String) this.idempotencyKey, (JSONObject) this.body, (Map) this.headers, completion, 0);
            case 1:
                return new RequestSender((LearningApi) this.service, (String) this.path, (String) this.bearerToken, (String) this.idempotencyKey, (JSONObject) this.body, (Map) this.headers, completion, 1);
            default:
                // In this branch the request-named fields hold database inputs. path carries the
                // refs.Holder of the manifest cache, bearerToken the cached manifest, idempotencyKey
                // the account generation, body the list and headers the ready state.
                return new RequestSender((AssessmentViewModel) this.service, (refs.Holder) this.path, (CachedCourseManifest) this.bearerToken, (AccountPublicationGeneration) this.idempotencyKey, (List) this.body, (ReadyState2) this.headers, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                // A failed resume result is rethrown before any request is built.
                CourseDataKt.throwIfFailure(result);
                RequestBuilder builder = new RequestBuilder();
                LearningApi learningApi = (LearningApi) this.service;
                // The relative path is turned into a full URL by the API object.
                builder.url(learningApi.buildApiUrl((String) this.path));
                builder.header("Accept", "application/json");
                // The token is appended after "Bearer " by string concatenation, so a null token
                // yields the text "Bearer null".
                builder.header("Authorization", "Bearer " + ((String) this.bearerToken));
                builder.header("Idempotency-Key", (String) this.idempotencyKey);
                RequestBody.Companion companion = RequestBody.Companion;
                String json = ((JSONObject) this.body).toString();
                json.getClass();
                // The body is the JSON object's string form, sent with the API's JSON media type.
                builder.method("POST", RequestBodyFactory.create(json, learningApi.jsonMediaType));
                // Shared extra headers are applied first and the per-call map after them, both
                // through the builder's header method. Per the okhttp3 descriptor that method
                // replaces earlier values of the same name, so a per-call entry can replace a
                // shared one or one set above.
                Map map = app.course2.CourseApi.extraHeaders();
                HeaderFunctionRef functionReference = new HeaderFunctionRef(2, builder, RequestBuilder.class, "header", "header(Ljava/lang/String;Ljava/lang/String;)Lokhttp3/Request$Builder;", 8, 4);
                map.forEach(new BiConsumerAdapter(9, functionReference));
                Map headers = (Map) this.headers;
                RequestBuilder requestBuilder = builder;
                HeaderFunctionRef functionReference2 = new HeaderFunctionRef(2, requestBuilder, RequestBuilder.class, "header", "header(Ljava/lang/String;Ljava/lang/String;)Lokhttp3/Request$Builder;", 8, 5);
                headers.forEach(new BiConsumerAdapter(10, functionReference2));
                // The built request and the API's HTTP client go to sendRequest, whose return
                // value becomes this coroutine's result.
                return learningApi.sendRequest(new ApiRequest(requestBuilder).r, learningApi.client);
            }
            case 1: {
                // Same steps as kind 0; only the HTTP method differs.
                CourseDataKt.throwIfFailure(result);
                RequestBuilder builder2 = new RequestBuilder();
                LearningApi learningApi2 = (LearningApi) this.service;
                builder2.url(learningApi2.buildApiUrl((String) this.path));
                builder2.header("Accept", "application/json");
                builder2.header("Authorization", "Bearer " + ((String) this.bearerToken));
                builder2.header("Idempotency-Key", (String) this.idempotencyKey);
                RequestBody.Companion companion2 = RequestBody.Companion;
                String json2 = ((JSONObject) this.body).toString();
                json2.getClass();
                // PUT carries the same JSON body and media type as the POST branch.
                builder2.method("PUT", RequestBodyFactory.create(json2, learningApi2.jsonMediaType));
                Map map2 = app.course2.CourseApi.extraHeaders();
                HeaderFunctionRef functionReference3 = new HeaderFunctionRef(2, builder2, RequestBuilder.class, "header", "header(Ljava/lang/String;Ljava/lang/String;)Lokhttp3/Request$Builder;", 8, 6);
                map2.forEach(new BiConsumerAdapter(11, functionReference3));
                Map headers2 = (Map) this.headers;
                RequestBuilder requestBuilder2 = builder2;
                HeaderFunctionRef functionReference4 = new HeaderFunctionRef(2, requestBuilder2, RequestBuilder.class, "header", "header(Ljava/lang/String;Ljava/lang/String;)Lokhttp3/Request$Builder;", 8, 7);
                headers2.forEach(new BiConsumerAdapter(12, functionReference4));
                return learningApi2.sendRequest(new ApiRequest(requestBuilder2).r, learningApi2.client);
            }
            default: {
                CourseDataKt.throwIfFailure(result);
                OfflineCourseDatabase offlineCourseDatabase = ((AssessmentViewModel) this.service).database;
                // The cache is read from the holder when the body runs, not when the instance was
                // built, so a value placed in the holder afterwards is used.
                CourseManifestCache courseManifestCache = (CourseManifestCache) ((refs.Holder) this.path).value;
                CachedCourseManifest cachedCourseManifest = (CachedCourseManifest) this.bearerToken;
                AccountPublicationGeneration accountPublicationGeneration = (AccountPublicationGeneration) this.idempotencyKey;
                List list = (List) this.body;
                ReadyState2 readyState2 = (ReadyState2) this.headers;
                // These fail fast with NullPointerException on a null database or cache, before
                // the thread-local is changed.
                offlineCourseDatabase.getClass();
                courseManifestCache.getClass();
                // The previous thread-local value is saved before this cache is installed, so
                // syncCourses on this thread sees it.
                ThreadLocal threadLocal = offlineCourseDatabase.transactionState;
                CourseManifestCache courseManifestCache2 = (CourseManifestCache) threadLocal.get();
                threadLocal.set(courseManifestCache);
                try {
                    AssessmentViewModel assessmentViewModel = (AssessmentViewModel) this.service;
                    // The single cached manifest is synced as a one-item list, using the
                    // generation's account id, the given list and the ready state's bootstrap
                    // courses. single then takes the lone result.
                    return (CachedCourseManifest) CollectionUtils.single(assessmentViewModel.syncCourses(CourseUtils.singletonListOf(cachedCourseManifest), accountPublicationGeneration.accountId, list, readyState2.bootstrap.courses));
                } finally {
                    // Restoring the saved value keeps a cache installed by an outer call in place.
                    // When there was none, remove is used so no entry lingers on the thread.
                    if (courseManifestCache2 == null) {
                        threadLocal.remove();
                    } else {
                        threadLocal.set(courseManifestCache2);
                    }
                }
            }
        }
    }

    /**
     * Fields are stored untyped. Only the caller and o decide what each one holds for a given
     * kind.
     */
    public RequestSender(Object service, Serializable path, Object bearerToken, Object idempotencyKey, Object body, Object headers, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.service = service;
        this.path = path;
        this.bearerToken = bearerToken;
        this.idempotencyKey = idempotencyKey;
        this.body = body;
        this.headers = headers;
    }
}
