/*
 * Builds static holders when the class loads: two f2 wrappers, around MIN_INT and
 * JobHandle.INSTANCE, and localState from HistoryCardHolder(1).
 */
package app.compose;

public abstract class Providers {
    public static final f2.m_2 minIntState = new f2.m_2(MinIntFunction.MIN_INT);
    public static final f2.v1_2 floatState = new f2.v1_2(JobHandle.INSTANCE);
    public static final s0.g2_2 localState;

    static {
        y7.g_2.P(new HistoryCardHolder(0));
        localState = new s0.g2_2(new HistoryCardHolder(1));
    }
}
