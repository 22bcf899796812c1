// Stand-in for Compose UI's DrawContext under its renamed name: the canvas that a DrawScope draws on.
package a3;

public class o_2 {
    public Object e;
    public p1.q_2 canvas;
    public long size;

    public o_2(Object... parts) {
        if (parts.length > 0 && parts[0] instanceof p1.q_2) canvas = (p1.q_2) parts[0];
    }

    /** getCanvas */
    public p1.q_2 e() {
        return canvas;
    }

    /** getSize */
    public long i() {
        return size;
    }

    /** setSize */
    public void z(long size) {
        this.size = size;
    }
}
