// Stand-in for Compose UI's PointerInputChange under its renamed name: its position (c, a packed Offset) and whether
// it was consumed.
package c2;

public class v_2 {
    public long c;
    public boolean d;

    public v_2(long position) {
        this.c = position;
    }

    /** consume() */
    public void a() {
        d = true;
    }

    // previousPosition (b), the position before this change; until a move sets it, the position itself
    public long b = Long.MIN_VALUE;

    public long previousPosition() {
        return b == Long.MIN_VALUE ? c : b;
    }
}
