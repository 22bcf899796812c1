// Stand-in for kotlin.collections.EmptyMap under its renamed name: d is the instance.
package f6;

public final class s_2 extends java.util.AbstractMap implements java.io.Serializable {
    public static final s_2 d = new s_2();

    private s_2() {
    }

    @Override
    public java.util.Set entrySet() {
        return java.util.Collections.emptySet();
    }
}
