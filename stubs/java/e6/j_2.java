// Stand-in for kotlin.Triple under its renamed name: d, e, f are first, second, third.
package e6;

public final class j_2<A, B, C> implements java.io.Serializable {
    public final A d;
    public final B e;
    public final C f;

    public j_2(A first, B second, C third) {
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof j_2 && java.util.Objects.equals(d, ((j_2) other).d) && java.util.Objects.equals(e, ((j_2) other).e) && java.util.Objects.equals(f, ((j_2) other).f);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(d, e, f);
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ", " + f + ")";
    }
}
