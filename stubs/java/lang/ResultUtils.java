// Stand-in for kotlin.Result's exceptionOrNull under the invented name the files use (over the renamed e6.h_2).
package lang;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return e6.h_2.a(result);
    }
}
