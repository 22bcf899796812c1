/*
 * Answers a true-or-false scroll-position question about a ScrollMetrics, chosen by kind.
 */
package app.ui2;

import t6.a_2;

public final class ProgressCheck implements a_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final ScrollMetrics state;

    public ProgressCheck(ScrollMetrics state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ScrollMetrics metrics = this.state;
                // With offset 40 and maximum 100 this gives true; at offset 100 it gives false. In
                // the default branch, offset 0 gives false.
                return Boolean.valueOf(metrics.offset.g() < metrics.maximum.g());
            default:
                return Boolean.valueOf(this.state.offset.g() > 0.0f);
        }
    }
}
