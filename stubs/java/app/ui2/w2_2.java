// Stand-in for the Shape foundation's TextLinkScope clips a link to: its outline is the path (a) around the link's text.
package app.ui2;

public final class w2_2 {
    public final p1.i_2 a;

    public w2_2(p1.i_2 path) {
        this.a = path;
    }
}
