// Stand-in for coil-network's NetworkFetcher (renamed): a_3 the URL, e() the disk cache's file system;
// c(...) writes a fetched response into the disk cache (a 304 keeps the cached bytes), i(snapshot) reads a
// cached response's status and headers back, h(snapshot) and b(...) give the cached or fetched bytes as an
// ImageSource, f(url, contentType) the MIME type.
package d5;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.Continuation;

public class o_2 {
    public final String a_3;
    public final x4.f_2 diskCache;

    public o_2(String url, x4.f_2 diskCache) {
        this.a_3 = url;
        this.diskCache = diskCache;
    }

    public e8.o_2 e() {
        return diskCache != null ? diskCache.b : e8.o_2.d;
    }

    /** The cached response's status and headers, or null when the snapshot has no readable metadata. */
    public s_2 i(x4.e_2 snapshot) {
        try {
            okio.BufferedSource in = okio.Okio.buffer(e().r.source(snapshot.a.r));
            try {
                int code = Integer.parseInt(in.readUtf8LineStrict());
                Map<String, String> headers = new LinkedHashMap<>();
                String line;
                while ((line = in.readUtf8Line()) != null && !line.isEmpty()) {
                    int colon = line.indexOf(':');
                    if (colon > 0) headers.put(line.substring(0, colon), line.substring(colon + 1).trim());
                }
                return new s_2(code, new s_2.Headers(headers), null);
            } finally {
                in.close();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The cached bytes of the snapshot. */
    public w4.q_2 h(x4.e_2 snapshot) {
        try {
            okio.Buffer buffer = new okio.Buffer();
            try (okio.Source in = e().r.source(snapshot.b.r)) {
                buffer.writeAll(in);
            }
            return new w4.s_2(new e8.h_2(buffer), e(), null);
        } catch (IOException e) {
            throw e8.j_2.<RuntimeException>sneaky(e);
        }
    }

    /** The fetched body's bytes. */
    public static Object b(o_2 fetcher, e8.j_2 body, Continuation<?> continuation) {
        try {
            okio.Buffer buffer = new okio.Buffer();
            body.r.readAll(buffer);
            body.r.close();
            return new w4.s_2(new e8.h_2(buffer), fetcher.e(), null);
        } catch (IOException e) {
            throw e8.j_2.<RuntimeException>sneaky(e);
        }
    }

    /**
     * Writes the response into the disk cache and returns the new snapshot, or null without a disk cache or
     * body. A 304 with a cached snapshot keeps the cached bytes and takes the new headers.
     */
    public static Object c(o_2 fetcher, x4.e_2 cached, s_2 cachedResponse, s_2 response, Continuation<?> continuation) {
        if (fetcher.diskCache == null) return null;
        okio.FileSystem fs = fetcher.e().r;
        try {
            if (response.a == 304 && cached != null) {
                writeMetadata(fs, cached.a.r, response);
                return cached;
            }
            if (response.e == null) return null;
            String key = okio.ByteString.encodeUtf8(fetcher.a_3).sha256().hex();
            okio.Path dir = fetcher.diskCache.c.r;
            fs.createDirectories(dir);
            okio.Path metadata = dir.resolve(key + ".0"), data = dir.resolve(key + ".1");
            writeMetadata(fs, metadata, response);
            try (okio.BufferedSink out = okio.Okio.buffer(fs.sink(data))) {
                out.writeAll(response.e.r);
            }
            response.e.r.close();
            return new x4.e_2(new e8.z_2(metadata), new e8.z_2(data));
        } catch (IOException e) {
            throw e8.j_2.<RuntimeException>sneaky(e);
        }
    }

    static void writeMetadata(okio.FileSystem fs, okio.Path path, s_2 response) throws IOException {
        try (okio.BufferedSink out = okio.Okio.buffer(fs.sink(path))) {
            out.writeUtf8(Integer.toString(response.a)).writeUtf8("\n");
            if (response.d != null) {
                for (Map.Entry<String, String> h : response.d.values.entrySet()) {
                    out.writeUtf8(h.getKey()).writeUtf8(": ").writeUtf8(h.getValue()).writeUtf8("\n");
                }
            }
        }
    }

    /** The Content-Type without parameters; for none or text/plain, the type that the URL's extension names. */
    public static String f(String url, String contentType) {
        if (contentType == null || contentType.startsWith("text/plain")) {
            String ext = android.webkit.MimeTypeMap.getFileExtensionFromUrl(url);
            String type = ext == null || ext.isEmpty() ? null
                    : android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(java.util.Locale.ROOT));
            if (type != null) return type;
        }
        if (contentType == null) return null;
        int semicolon = contentType.indexOf(';');
        return (semicolon >= 0 ? contentType.substring(0, semicolon) : contentType).trim();
    }
}
