/*
 * Pairs a pager's t.j_2 state, held as t.i_2, with a new a1_2 holder that starts at 0.
 */
package app.ui2;

import s0.a1_2;
import t.i_2;
import t.j_2;

public final class StateHolder {
    public final i_2 layoutState;
    public final a1_2 holder;

    public StateHolder(j_2 pagerState) {
        this.layoutState = pagerState;
        this.holder = new a1_2(0);
    }
}
