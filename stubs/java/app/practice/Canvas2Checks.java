// Stand-in for Compose UI's InlineClassHelper under the invented name the files use: reject is
// throwIllegalArgumentException.
package app.practice;

public final class Canvas2Checks {
    private Canvas2Checks() {
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }
}
