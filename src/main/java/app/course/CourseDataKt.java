package app.course;

/**
 * R8 merged Kotlin's result, closeable and hex helpers into this class with the app's own course-data functions; these are
 * the Kotlin ones (the app's own members belong beside them).
 */
public final class CourseDataKt {
    private CourseDataKt() {
    }

    public static void throwIfFailure(Object result) {
        a.a_2.T(result);
    }

    public static void throwOnFailure(Object result) {
        a.a_2.T(result);
    }

    public static void closeResource(AutoCloseable resource, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }

    public static String toHexString(byte[] bytes) {
        return kotlin.text.HexExtensionsKt.toHexString(bytes, kotlin.text.HexFormat.Companion.getDefault());
    }

    public static String toHex(byte[] bytes) {
        return toHexString(bytes);
    }
}
