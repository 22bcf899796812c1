// Stand-in for kotlin.ResultKt (throwOnFailure) under the invented name the files use.
package app.course;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        a.a_2.T(result);
    }
}
