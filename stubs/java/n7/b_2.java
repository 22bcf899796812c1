// Stand-in for OkHttp's RequestBody.create outline (renamed): c(content, type).
package n7;

public final class b_2 extends c0_2 {
    final okhttp3.RequestBody body;

    b_2(okhttp3.RequestBody body) { this.body = body; }

    public static b_2 c(String content, MediaType type) { return new b_2(okhttp3.RequestBody.create(content, type == null ? null : type.r)); }

    public static b_2 c(String content, okhttp3.MediaType type) { return new b_2(okhttp3.RequestBody.create(content, type)); }

    @Override public okhttp3.MediaType contentType() { return body.contentType(); }
    @Override public long contentLength() throws java.io.IOException { return body.contentLength(); }
    @Override public void writeTo(okio.BufferedSink sink) throws java.io.IOException { body.writeTo(sink); }
}
