// Stand-in for OkHttp's MultipartBody.Part (renamed).
package n7;

public final class s_2 {
    public final okhttp3.MultipartBody.Part r;

    public s_2(Headers headers, c0_2 body) { r = okhttp3.MultipartBody.Part.create(headers == null ? null : headers.r, body); }
}
