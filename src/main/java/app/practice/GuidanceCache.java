package app.practice;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.course.CourseDataKt;

/** The narration guidance clips' cache: the hash that names a clip's identity. */
public final class GuidanceCache {
    private GuidanceCache() {
    }

    public static String sha256Hex(byte[] bytes) {
        try {
            return CourseDataKt.toHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
