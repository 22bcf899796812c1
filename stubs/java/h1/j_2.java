// Stand-in for the compose runtime's ObjectLocation (renamed h1.j_2): the group (a) and slot offset in it (b, null for the node).
package h1;

public class j_2 {
    public final int a;
    public final Integer b;

    public j_2(int group, Integer dataOffset) {
        this.a = group;
        this.b = dataOffset;
    }
}
