// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its renamed name (the real one is final).
package u6;

public final class q_2 implements java.io.Serializable {
    public boolean d;

    public q_2() {
    }

    public q_2(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
