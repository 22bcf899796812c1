// Stand-in for kotlin.Pair under the invented name the files use: the renamed e6.f_2 (d, e) with first and second
// as fields too.
package e6;

public final class Pair<A, B> extends f_2<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
