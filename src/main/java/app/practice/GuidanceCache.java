package app.practice;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.concurrent.ConcurrentHashMap;
import java.security.NoSuchAlgorithmException;

import app.course.CourseDataKt;

/** The narration guidance clips' cache: the hash that names a clip's identity. */
public final class GuidanceCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    private GuidanceCache() {
    }

    public static String sha256Hex(byte[] bytes) {
        try {
            return CourseDataKt.toHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String rawResourceDigest(Context context, int resId) {
        Object cached = cache.get(resId);
        if (cached != null) {
            return (String) cached;
        }
        try (InputStream in = context.getResources().openRawResource(resId)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            String hex = CourseDataKt.toHex(digest.digest());
            cache.put(resId, hex);
            return hex;
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
