/*
 * Runs one wrapped c1.h_2 lambda in the way chosen by switchIndex, which is fixed when the object
 * is built. Some branches hand the lambda to a helper (PendingStop.show,
 * UpdateScreens.showUpdateScreen or y.l_2.c). The others test the bits of the changed value and
 * then call the lambda directly. Every branch returns e6.l_2.a.
 */
package app.compose;

import app.update.UpdateScreens;

public final class ContentLambda implements t6.p_2 {
    /**
     * The branch table is: 0 goes to PendingStop, 1 and 3 call content.f, 2 and 4 go to
     * UpdateScreens, 5 calls content.e, and any other value goes to y.l_2.c.
     */
    public final int switchIndex;
    public final c1.h_2 content;

    /**
     * The changed argument is not stored, so an instance built here always takes case 0.
     */
    public ContentLambda(c1.h_2 composableLambda, int changed) {
        this.switchIndex = 0;
        float dimension1 = PendingStop.dimension;
        float dimension2 = PendingStop.dimension;
        this.content = composableLambda;
    }

    /**
     * Only index is kept; changed is dropped.
     */
    public ContentLambda(c1.h_2 composableLambda, int changed, int index) {
        this.switchIndex = index;
        this.content = composableLambda;
    }

    // Runs the wrapped composable in the way selected by switchIndex.
    @Override
    public final Object f(Object composerValue, Object changedValue) {
        e6.l_2 unit = e6.l_2.a;
        c1.h_2 composableLambda = this.content;
        switch (this.switchIndex) {
            case 0:
                float dimension1 = PendingStop.dimension;
                float dimension2 = PendingStop.dimension;
                // changedValue is not read in this branch; a fixed value, s0.p_2.C(439), is passed
                // instead.
                PendingStop.show(this.content, (s0.e0_2) composerValue, s0.p_2.C(439));
                return unit;
            case 1:
                s0.e0_2 composer = (s0.e0_2) composerValue;
                // changedValue must be an Integer, or the cast throws ClassCastException.
                int changed = (Integer) changedValue;
                // Example: changed = 2 passes 0 and false, changed = 3 passes 1 and true; when V
                // returns false, Y runs instead of the lambda.
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    composableLambda.f(composer, 0);
                } else {
                    composer.Y();
                }
                return unit;
            case 2:
                UpdateScreens.showUpdateScreen(this.content, (s0.e0_2) composerValue, s0.p_2.C(55));
                return unit;
            case 3:
                s0.e0_2 composer2 = (s0.e0_2) composerValue;
                int changed2 = (Integer) changedValue;
                if (composer2.V(changed2 & 1, (changed2 & 3) != 2)) {
                    composableLambda.f(composer2, 0);
                } else {
                    composer2.Y();
                }
                return unit;
            // This is the same call as case 2, so index 4 behaves like index 2, just as case 3
            // repeats case 1.
            case 4:
                UpdateScreens.showUpdateScreen(this.content, (s0.e0_2) composerValue, s0.p_2.C(55));
                return unit;
            case 5:
                s0.e0_2 composer3 = (s0.e0_2) composerValue;
                int changed3 = (Integer) changedValue;
                if (composer3.V(changed3 & 1, (changed3 & 3) != 2)) {
                    // Unlike cases 1 and 3, this branch calls e with v.o0_2.a as an extra first
                    // argument and 6 in place of 0.
                    composableLambda.e(v.o0_2.a, composer3, 6);
                } else {
                    composer3.Y();
                }
                return unit;
            default:
                // Reached for every index outside 0 to 5, including negative ones.
                y.l_2.c(this.content, (s0.e0_2) composerValue, s0.p_2.C(7));
                return unit;
        }
    }

    /**
     * The byte is not stored; it only gives this overload a signature separate from the (h_2, int,
     * int) one.
     */
    public ContentLambda(c1.h_2 composableLambda, int index, byte marker) {
        this.switchIndex = index;
        this.content = composableLambda;
    }
}
