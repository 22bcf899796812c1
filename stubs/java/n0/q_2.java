// Stand-in for foundation's Selectable (one text in a SelectionContainer): its id (a), text (d()) and layout
// coordinates (c()).
package n0;

public class q_2 {
    public final long a;
    public s2.g_2 text = new s2.g_2("");
    public f2.w_2 coordinates;

    public q_2(long selectableId) {
        this.a = selectableId;
    }

    public s2.g_2 d() {
        return text;
    }

    public f2.w_2 c() {
        return coordinates;
    }
}
