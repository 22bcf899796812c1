// Stand-in for OkHttp's RequestBody.create(String, MediaType) outline under an invented name.
package http;

public final class RequestBodyFactory {
    public static okhttp3.RequestBody create(String content, okhttp3.MediaType type) { return okhttp3.RequestBody.create(content, type); }
}
