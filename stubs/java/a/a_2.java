// Stand-in for R8's merged statics a.a_2: the Kotlin members (ResultKt.throwOnFailure, closeFinally)
// and the Compose UI member (painterResource).
package a;

public final class a_2 {
    private a_2() {
    }

    public static void T(Object result) {
        if (result instanceof e6.g_2) {
            a_2.<RuntimeException>sneakyThrow(((e6.g_2) result).d);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void m(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /** painterResource(id) */
    public static u1.b_2 C(int id, Object composer) {
        return new u1.b_2(id);
    }
}
