// Stand-in for Okio's Path (renamed) over a real okio.Path: e(child) resolves.
package e8;

import java.io.File;

public final class z_2 {
    public final okio.Path r;

    public z_2(okio.Path r) { this.r = r; }

    public z_2 e(String child) { return new z_2(r.resolve(child)); }

    public File toFile() { return r.toFile(); }

    @Override public String toString() { return r.toString(); }
    @Override public boolean equals(Object o) { return o instanceof z_2 && ((z_2) o).r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
