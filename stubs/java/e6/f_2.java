// Stand-in for kotlin.Pair under its renamed name: d and first are the first value, e and second the second.
package e6;

public class f_2<A, B> implements java.io.Serializable {
    public final A d;
    public final B e;
    public final A first;
    public final B second;

    public f_2(A first, B second) {
        this.d = first;
        this.e = second;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof f_2 && java.util.Objects.equals(d, ((f_2) other).d) && java.util.Objects.equals(e, ((f_2) other).e);
    }

    @Override
    public int hashCode() {
        return (d == null ? 0 : d.hashCode()) * 31 + (e == null ? 0 : e.hashCode());
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ")";
    }

    // members for the course detail screen
    /** component1(). */
    public final A a() {
        return d;
    }

    /** component2(). */
    public final B b() {
        return e;
    }
}
