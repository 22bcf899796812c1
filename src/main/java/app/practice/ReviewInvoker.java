/*
 * Wraps three screen calls behind f, chosen by the constructor. Kind 0 shows the today-review
 * screen with a word count and a callback, kind 1 shows the pause-limit notice for a
 * CountdownTimer, and kind 2 renders one item from an x.h_2 provider. number serves as the count,
 * the timer's argument or the item index, and callback holds whichever object that kind casts
 * back.
 */
package app.practice;

import a2.Strings;

public final class ReviewInvoker implements t6.p_2 {
    public final int kind;
    public final int number;
    public final Object callback;

    public ReviewInvoker(int number, t6.a_2 callback) {
        this.kind = 0;
        this.number = number;
        this.callback = callback;
    }

    public ReviewInvoker(CountdownTimer timer, int number, int flags) {
        this.kind = 1;
        this.callback = timer;
        this.number = number;
    }

    public ReviewInvoker(x.h_2 itemProvider, int number) {
        this.kind = 2;
        this.callback = itemProvider;
        this.number = number;
    }

    @Override
    public final Object f(Object composerValue, Object changedValue) {
        Object unit = e6.l_2.a;
        switch (this.kind) {
            case 0:
                t6.a_2 callback = (t6.a_2) this.callback;
                s0.e0_2 composer = (s0.e0_2) composerValue;
                int changed = ((Integer) changedValue).intValue();
                // The first argument is bit 0 of changed. The second is false only when the low
                // two bits equal 2, for example changed 2, and true otherwise.
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    int count = this.number;
                    // The label is built by Strings.format, which places count between fixed
                    // Chinese text before and after it.
                    EvaluationUtils.drawTodayReviewScreen(25014, null, Strings.format(count, "待复习 ", " 词 · 本次登录仅出现一次"), composer, callback);
                } else {
                    composer.Y();
                }
                return unit;
            case 1:
                CountdownTimer countdownTimer = (CountdownTimer) this.callback;
                s0.e0_2 timerComposer = (s0.e0_2) composerValue;
                ((Integer) changedValue).getClass();
                SpeechSupport.ShowPauseLimitNotice(countdownTimer, this.number, timerComposer, s0.p_2.C(1));
                return unit;
            default:
                x.h_2 itemProvider = (x.h_2) this.callback;
                s0.e0_2 itemComposer = (s0.e0_2) composerValue;
                int itemChanged = ((Integer) changedValue).intValue();
                if (itemComposer.V(itemChanged & 1, (itemChanged & 3) != 2)) {
                    int index = this.number;
                    // Looks up interval for index; the next call gets index minus interval.a, so
                    // index 12 with interval.a of 10 passes 2.
                    y.i_2 interval = itemProvider.b.a.b(index);
                    ((c1.h_2) interval.c.g).k(itemProvider.c, index - interval.a, itemComposer, 0);
                } else {
                    itemComposer.Y();
                }
                return unit;
        }
    }
}
