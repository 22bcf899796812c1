// Stand-in for Okio's FileSystem (renamed) over a real okio.FileSystem: d = SYSTEM,
// e = SYSTEM_TEMPORARY_DIRECTORY.
package e8;

public class o_2 {
    public static final v_2 d = new v_2();
    public static final z_2 e = new z_2(okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY);
    public final okio.FileSystem r;

    o_2(okio.FileSystem r) { this.r = r; }
}
