// Stand-in for kotlin.Result.Failure under its renamed name: d is the exception.
package e6;

public final class g_2 implements java.io.Serializable {
    public final Throwable d;

    public g_2(Throwable exception) {
        this.d = exception;
    }

    /** The renamed failure of a value that may be a real kotlin.Result failure, or the value itself. */
    public static Object of(Object result) {
        return result instanceof kotlin.Result.Failure ? new g_2(((kotlin.Result.Failure) result).exception) : result;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && java.util.Objects.equals(d, ((g_2) other).d);
    }

    @Override
    public int hashCode() {
        return d == null ? 0 : d.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + d + ")";
    }
}
