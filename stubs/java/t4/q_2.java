// Stand-in for Coil's ImageLoader (renamed). execute(request) loads the request's data (bytes, a file,
// a content/file/resource Uri, an http(s) URL through OkHttp, a drawable id or a Bitmap) and decodes it
// to a Bitmap, keeping decoded images in a memory cache when the request's memory policy allows. c is its
// ComponentRegistry: c.a the interceptors, ending with its own fetch and decode (r7.t_2.Engine).
package t4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.LruCache;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;

public class q_2 {
    public final Context context;
    final okhttp3.OkHttpClient client;
    final LruCache<Object, Bitmap> memory = new LruCache<Object, Bitmap>(32 * 1024 * 1024) {
        @Override protected int sizeOf(Object key, Bitmap value) { return value.getByteCount(); }
    };

    public final Components c = new Components();

    public static final class Components {
        public final java.util.List<Object> a = new java.util.ArrayList<>();
    }

    public q_2(Context context) { this(context, new okhttp3.OkHttpClient()); }

    public q_2(Context context, okhttp3.OkHttpClient client) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.client = client;
        c.a.add(new r7.t_2.Engine(this));
    }

    /** Loads off the main thread and hands the bitmap (or the failure) to done on the main thread. */
    public void enqueue(h5.g_2 request, java.util.function.BiConsumer<Bitmap, Throwable> done) {
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        LOADS.execute(() -> {
            Bitmap bitmap = null;
            Throwable error = null;
            try {
                bitmap = execute(request);
            } catch (Throwable t) {
                error = t;
            }
            Bitmap b = bitmap;
            Throwable e = error;
            main.post(() -> done.accept(b, e));
        });
    }

    static final java.util.concurrent.ExecutorService LOADS = java.util.concurrent.Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });

    public Bitmap execute(h5.g_2 request) throws IOException {
        Object data = request.b;
        Object key = data instanceof byte[] ? null : data;
        if (key != null && request.memoryCachePolicy.readEnabled) {
            Bitmap cached = memory.get(key);
            if (cached != null) return cached;
        }
        Bitmap bitmap = decode(data, request);
        if (bitmap == null) throw new IOException("Unable to decode image data: " + data);
        if (key != null && request.memoryCachePolicy.writeEnabled) memory.put(key, bitmap);
        return bitmap;
    }

    Bitmap decode(Object data, h5.g_2 request) throws IOException {
        if (data instanceof Bitmap) return (Bitmap) data;
        if (data instanceof BitmapDrawable) return ((BitmapDrawable) data).getBitmap();
        if (data instanceof byte[]) return BitmapFactory.decodeByteArray((byte[]) data, 0, ((byte[]) data).length);
        if (data instanceof File) return BitmapFactory.decodeFile(((File) data).getPath());
        if (data instanceof Integer) {
            Drawable d = context.getDrawable((Integer) data);
            return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : BitmapFactory.decodeResource(context.getResources(), (Integer) data);
        }
        Uri uri = data instanceof Uri ? (Uri) data : data instanceof String ? Uri.parse((String) data) : null;
        if (uri == null) throw new IllegalArgumentException("Unsupported image data: " + data);
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(uri.toString());
            if (!request.networkCachePolicy.readEnabled) b.cacheControl(okhttp3.CacheControl.FORCE_NETWORK);
            try (okhttp3.Response response = client.newCall(b.build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) throw new IOException("HTTP " + response.code());
                byte[] bytes = response.body().bytes();
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        }
        if (scheme == null || "file".equals(scheme)) return BitmapFactory.decodeFile(uri.getPath());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("Unable to open " + uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[16384];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            byte[] bytes = out.toByteArray();
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
    }
}
