/*
 * Holds two shared s_2 defaults: one wraps a RetryPolicy(4), the other wraps ReceiptPage.INSTANCE.
 */
package app.ui2;

import app.lesson.RetryPolicy;
import s0.s_2;

public abstract class CommonDefaults {
    public static final s_2 defaultStyle = new s_2(new RetryPolicy(4));
    public static final s_2 alternateStyle = new s_2(ReceiptPage.INSTANCE);
}
