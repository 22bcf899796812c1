/*
 * Sends authenticated JSON requests to the archive host through one preconfigured HTTP client and
 * suspends until the response arrives. The constructor fixes redirect, retry and timeout behaviour
 * once. execute then adds the bearer and accept headers, checks the final URL and enqueues the
 * call asynchronously, returning the suspension result.
 */
package app.learning2;

import androidx.lifecycle.Requirements;
import app.learning3.ProtocolUtil;
import app.practice.TaggedWrapper;

import text.StringUtils;
import java.util.concurrent.TimeUnit;
import k6.i_2;
import n7.ApiRequest;
import n7.HttpClient;
import n7.OkHttpClientBuilder;
import n7.RequestBuilder;
import o7.DurationChecker;
import r7.Call;
import util.Equality;

public final class ArchiveDownloader {
    public final HttpClient httpClient;

    public ArchiveDownloader() {
        OkHttpClientBuilder builder = new OkHttpClientBuilder();
        // Redirects are not followed, so a response cannot move the request off the URL checked in
        // execute, and failed connections are not retried.
        builder.followRedirects = false;
        builder.followSslRedirects = false;
        builder.retryOnConnectionFailure = false;
        builder.connectTimeout(15L);
        builder.readTimeout(30L);
        TimeUnit unit = TimeUnit.SECONDS;
        // Write timeout is 30 seconds, and the whole call is capped at 45 seconds.
        builder.writeTimeout = DurationChecker.checkDuration("timeout", 30L, unit);
        builder.callTimeout = DurationChecker.checkDuration("timeout", 45L, unit);
        httpClient = new HttpClient(builder);
    }

    public final Object execute(final String token, final RequestBuilder requestBuilder, i_2 suspendLambda) {
        // A blank token, or one containing CR or LF, is rejected so it cannot break the
        // Authorization header line.
        if (StringUtils.isBlank(token) || StringUtils.contains(token, '\r') || StringUtils.contains(token, '\n')) {
            Requirements.fail("Failed requirement.");
            return null;
        }
        requestBuilder.addHeader("Authorization", "Bearer " + token);
        requestBuilder.addHeader("Accept", "application/json");
        final ApiRequest apiRequest = new ApiRequest(requestBuilder);
        // Only plain HTTPS requests to the archive host on port 443, without credentials or query, are sent.
        if (!(Equality.areEqual(apiRequest.url.scheme, "https") && Equality.areEqual(apiRequest.url.host, "archive.example") && apiRequest.url.port == 443 && apiRequest.url.username.length() == 0 && apiRequest.url.password.length() == 0 && apiRequest.url.query == null)) {
            Requirements.fail("Failed requirement.");
            return null;
        }
        final var d = new e7.l_2(1, ProtocolUtil.intercepted(suspendLambda));
        d.start();
        HttpClient httpClient = this.httpClient;
        var realCall = new Call(httpClient, apiRequest, false);
        // The handler receives the call and is registered before enqueue, so it is in place before
        // any response callback runs.
        d.onCompletion(new CloseResourceHandler(realCall, 1));
        realCall.enqueue(new TaggedWrapper(8, d));
        return d.getResult();
    }
}
