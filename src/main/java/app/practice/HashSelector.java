package app.practice;

/**
 * Sort key of a (text, hash) pair in the stable choice orderings: its hash. Kinds 2 to 5 are the orderings that use
 * it; all read the same key.
 */
public final class HashSelector implements t6.l_2 {
    public final int kind;

    public HashSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object pair) {
        return ((e6.f_2) pair).e;
    }
}
