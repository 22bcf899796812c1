// Stand-in for OkHttp's MultipartBody (R8 view): f is the form type; parts are renamed Parts.
package n7;

import java.util.ArrayList;
import java.util.List;

public final class MultipartBody extends c0_2 {
    public static final MediaType f = new MediaType(okhttp3.MultipartBody.FORM);
    final okhttp3.MultipartBody body;

    public MultipartBody(e8.ByteString boundary, MediaType type, List<?> parts) {
        List<okhttp3.MultipartBody.Part> real = new ArrayList<>();
        for (Object p : parts) real.add(((s_2) p).r);
        body = new okhttp3.MultipartBody(boundary.r, type.r, real);
    }

    @Override public okhttp3.MediaType contentType() { return body.contentType(); }
    @Override public long contentLength() throws java.io.IOException { return body.contentLength(); }
    @Override public void writeTo(okio.BufferedSink sink) throws java.io.IOException { body.writeTo(sink); }
}
