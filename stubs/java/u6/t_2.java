// Stand-in for kotlin.jvm.internal.Ref.LongRef under its renamed name (the real one is final).
package u6;

public final class t_2 implements java.io.Serializable {
    public long d;

    public t_2() {
    }

    public t_2(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
