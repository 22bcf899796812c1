// Stand-in for kotlin.jvm.internal.Ref.IntRef under its renamed name (the real one is final).
package u6;

public final class s_2 implements java.io.Serializable {
    public int d;

    public s_2() {
    }

    public s_2(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
