// Stand-in for foundation's default Indication under its renamed name (the stand-in renderer draws no indication).
package q;

public final class f0_2 {
    public static final f0_2 a = new f0_2();

    private f0_2() {
    }
}
