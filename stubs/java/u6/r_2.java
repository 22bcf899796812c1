// Stand-in for kotlin.jvm.internal.Ref.FloatRef under its renamed name (the real one is final).
package u6;

public final class r_2 implements java.io.Serializable {
    public float d;

    public r_2() {
    }

    public r_2(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
