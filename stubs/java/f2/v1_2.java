// Stand-in for Compose UI's VerticalAlignmentLine under its renamed name.
package f2;

public final class v1_2 {
    public final Object a;

    public v1_2(Object merger) {
        a = merger;
    }
}
