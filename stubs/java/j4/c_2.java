// Stand-in for an R8 enum-unboxing helper: the ordinal of a token code that is ordinal + 1.
package j4;

public final class c_2 {
    public static int a(int code) {
        if (code == 0) throw null;
        return code - 1;
    }
}
