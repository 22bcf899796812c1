// Stand-in for kotlin.Result (boxed) under its renamed name: d (value) is the value or a failure; a (exceptionOrNull,
// failureOf) gives the failure's exception.
package e6;

public final class h_2 implements java.io.Serializable {
    public final Object d;
    public final Object value;

    public h_2(Object value) {
        this.d = value;
        this.value = value;
    }

    public static Throwable exceptionOrNull(Object value) {
        return a(value);
    }

    public static Throwable failureOf(Object value) {
        return a(value);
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
