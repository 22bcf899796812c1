package c0;

/**
 * Merged two-capture class; kind selects the body. Kind 0 is an entry of the text field's undo
 * history: the entry below it (e) and the value it holds (f).
 */
public final class b3_2 {
    public final int d;
    public final Object e;
    public final Object f;

    public b3_2(int kind, Object first, Object second) {
        this.d = kind;
        this.e = first;
        this.f = second;
    }
}
