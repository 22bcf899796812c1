// Stand-in for OkHttp's Headers.Builder (renamed): b(line) adds a raw header line, c() builds.
package n7;

public final class m_2 {
    public final okhttp3.Headers.Builder b = new okhttp3.Headers.Builder();

    public m_2(int unused) { }

    public m_2 a(String name, String value) { b.add(name, value); return this; }
    public m_2 b(String line) { b.add(line); return this; }
    public n_2 c() { return new n_2(b.build()); }
}
