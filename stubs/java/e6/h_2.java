// Stand-in for kotlin.Result (boxed) under its renamed name: d is the value or a failure; a is exceptionOrNull.
package e6;

public final class h_2 implements java.io.Serializable {
    public final Object d;

    public h_2(Object value) {
        this.d = value;
    }

    public static Throwable a(Object value) {
        if (value instanceof g_2) {
            return ((g_2) value).d;
        }
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && java.util.Objects.equals(d, ((h_2) other).d);
    }

    @Override
    public int hashCode() {
        return d == null ? 0 : d.hashCode();
    }

    @Override
    public String toString() {
        return d instanceof g_2 ? d.toString() : "Success(" + d + ")";
    }
}
