// Stand-in for Compose UI's DrawContext under its renamed name: the canvas that a DrawScope draws on; also compose
// text's TypefaceDirtyTracker (g: the typeface), merged under the same name.
package a3;

public class o_2 {
    /** the DrawTransform over this context */
    public Object e = new app.practice.bs(this);
    public p1.q_2 canvas;
    public long size;
    /** as compose text's TypefaceDirtyTracker (result, next): the result's typeface */
    public Object g;

    public o_2(Object... parts) {
        if (parts.length > 0 && parts[0] instanceof p1.q_2) canvas = (p1.q_2) parts[0];
        if (parts.length > 0 && parts[0] instanceof w2.q_2) g = ((w2.q_2) parts[0]).d;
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

    // As Coil's ImageLoader.Builder (app.startup.ComponentFactory): f the request defaults
    public Object f;
}
