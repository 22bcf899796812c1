// Stand-in for R8's merged statics q1.d_2: c throws NoWhenBranchMatchedException, f swallows a caught exception.
package q1;

public final class d_2 {
    private d_2() {
    }

    public static void c() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void f(Throwable exception) {
    }
}
