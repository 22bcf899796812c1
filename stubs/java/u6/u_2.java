// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its renamed name (the real one is final).
package u6;

public final class u_2 implements java.io.Serializable {
    public Object d;

    public u_2() {
    }

    public u_2(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
