// Stand-in for kotlin.Pair under the invented name the files use: first and second as fields.
package e6;

public final class Pair<A, B> implements java.io.Serializable {
    public final A first;
    public final B second;
    public final A d;
    public final B e;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
        this.d = first;
        this.e = second;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Pair && java.util.Objects.equals(first, ((Pair) other).first) && java.util.Objects.equals(second, ((Pair) other).second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
