/*
 * Memoizes one call of the delegate's c method. The inputs of the last call and its result are
 * kept, and a repeated call with the same inputs returns the stored long without calling the
 * delegate.
 */
package app.ui3;

import h3.i0_2;

import app.practice.TaggedWrapper;

/**
 * Returns the delegate's last position again while the inputs are unchanged.
 */
public final class LastResultCache implements i0_2 {

    public final TaggedWrapper delegate;

    public e3.l_2 lastKeyA;

    public e3.m_2 lastKeyB;

    public e3.l_2 lastKeyC;

    public e3.j_2 lastResult;

    public LastResultCache(TaggedWrapper taggedWrapper) {
        this.delegate = taggedWrapper;
    }

    @Override

    public final long c(e3.k_2 span, long j, e3.m_2 f, long j2) {
        e3.j_2 cached = this.lastResult;
        if (cached != null) {
            e3.l_2 coordinates = this.lastKeyA;
            // A hit needs j and j2 to equal the stored values and f to be the very same instance,
            // compared with == rather than equals. Before the first call lastResult is null, so
            // that call always misses.
            if (coordinates == null ? false : e3.l_2.a(coordinates.a, j)) {
                if (this.lastKeyB == f) {
                    e3.l_2 key = this.lastKeyC;
                    if (key != null ? e3.l_2.a(key.a, j2) : false) {
                        return cached.a;
                    }
                }
            }
        }
        // On a miss all four fields are replaced, so only the latest call is remembered.
        long measureBounds = this.delegate.c(span, j, f, j2);
        this.lastKeyA = new e3.l_2(j);
        this.lastKeyB = f;
        this.lastKeyC = new e3.l_2(j2);
        this.lastResult = new e3.j_2(measureBounds);
        return measureBounds;
    }
}
