package app.learning2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Set;

import app.course2.CourseApi;

public abstract class CompletedWordsKeys {

    public static final Set modes = f6.l_2.r0(new String[]{"spelling", "pronunciation"});

    public static final String completedWordsKey(String owner, String scope, String segment, String mode, String variant) {
        try {
            String key;
            // segment joins the hashed fields only when it is non-null and c7.l_2.J0 returns false
            // for it; otherwise only owner, scope, mode and variant are hashed.
            if (segment != null && !c7.l_2.J0(segment)) {
                key = "completed_words_".concat(f6.l_2.o0(MessageDigest.getInstance("SHA-256").digest(f6.m_2.P0(CourseApi.listOf(new String[]{owner, scope, segment, mode, variant}), "\u001f", null, null, null, 62).getBytes(StandardCharsets.UTF_8)), new ContentMapper(21)));
            } else {
                key = "completed_words_".concat(f6.l_2.o0(MessageDigest.getInstance("SHA-256").digest(f6.m_2.P0(CourseApi.listOf(new String[]{owner, scope, mode, variant}), "\u001f", null, null, null, 62).getBytes(StandardCharsets.UTF_8)), new ContentMapper(22)));
            }
            return key;
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is a MessageDigest every Java platform must provide, so this path is not
            // expected; the checked exception leaves unchanged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
