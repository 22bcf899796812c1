package app.practice;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.course.CourseDataKt;

/** The read-aloud recording's file hash (SwitchLambda kind 3 keys the completed draft by it). */
public final class PracticeUtils {
    private PracticeUtils() {
    }

    /** The SHA-256 of the file's bytes as lowercase hexadecimal. */
    public static String sha256OfFile(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream input = new FileInputStream(file)) {
            byte[] buffer = new byte[65536];
            int read;
            while ((read = input.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
        }
        return CourseDataKt.toHexString(digest.digest());
    }

    // The agreement panel's item while its text is loading (SwitchLambda kind 7 shows it for a mode that is
    // neither failed nor missing): ExamActionHandler case 2's "正在读取协议正文" notice, a composable singleton.
    public static final app.exam.ComposableLambda defaultOptionsContent =
            new app.exam.ComposableLambda(-1857460137, false, new ExamActionHandler(2));
}
