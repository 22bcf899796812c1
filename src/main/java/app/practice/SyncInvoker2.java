/*
 * Draws a character row by passing nine fixed values and the composer to
 * EvaluationUtils.drawCharacterRow, then returns e6.l_2.a. The right argument must be an Integer
 * and its value is dropped.
 */
package app.practice;

public final class SyncInvoker2 implements t6.p_2 {
    public final String primaryKey;
    public final String secondaryKey;
    public final String label;
    public final boolean enabled;
    public final java.util.Set items;
    public final boolean active;
    public final t6.p_2 onCommit;
    public final int flags;
    public final int mask;

    public SyncInvoker2(String primaryKey, String secondaryKey, String label, boolean enabled, java.util.Set items, boolean active, t6.p_2 onCommit, int flags, int mask) {
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.label = label;
        this.enabled = enabled;
        this.items = items;
        this.active = active;
        this.onCommit = onCommit;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object f(Object left, Object right) {
        s0.e0_2 composer = (s0.e0_2) left;
        ((Integer) right).intValue();
        // Only flags gets its lowest bit set before s0.p_2.C. For example, 4 becomes 5. mask is
        // passed through unchanged.
        int update = s0.p_2.C(this.flags | 1);
        EvaluationUtils.drawCharacterRow(primaryKey, secondaryKey, label, enabled, items, active, onCommit, composer, update, mask);
        return e6.l_2.a;
    }
}
