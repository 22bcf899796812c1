// Stand-in for Okio's system FileSystem (renamed).
package e8;

public final class v_2 extends o_2 {
    v_2() { super(okio.FileSystem.SYSTEM); }
}
