// Stand-in for OkHttp's file RequestBody (File.asRequestBody, renamed).
package n7;

import java.io.File;

public final class z_2 extends c0_2 {
    final okhttp3.RequestBody body;

    public z_2(MediaType type, File file) { body = okhttp3.RequestBody.create(file, type == null ? null : type.r); }

    @Override public okhttp3.MediaType contentType() { return body.contentType(); }
    @Override public long contentLength() throws java.io.IOException { return body.contentLength(); }
    @Override public void writeTo(okio.BufferedSink sink) throws java.io.IOException { body.writeTo(sink); }
}
