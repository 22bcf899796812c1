// Stand-in for Compose UI's WindowInfoImpl under its renamed name: a is its isWindowFocused state (true).
package i2;

public final class a2_2 implements w2_2 {
    public final s0.d1_2 a = s0.p_2.v(Boolean.TRUE);
}
