// Stand-in for foundation's drag event under an R8 name: a the packed Offset delta, b its uptime; a(next) adds the
// next event's delta to this one and keeps the later uptime.
package app.ui.support;

public final class a1_2 {
    public final long a;
    public final long b;

    public a1_2(long delta, long uptime) {
        this.a = delta;
        this.b = uptime;
    }

    public a1_2 a(a1_2 next) {
        return new a1_2(o1.b_2.e(a, next.a), next.b);
    }
}
