// Stand-in for androidx.collection's internal EMPTY_OBJECTS (renamed).
package l;

public final class r0_2 {
    public static final Object[] a = new Object[0];
}
