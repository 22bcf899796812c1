// Stand-in for Coil's merged lambda class p5.q6_2 (renamed): kind 12 is ImageLoader.Builder.build()'s memory cache
// default; the Loader stand-in keeps its own memory cache (t4.q_2.memory), so there is none to build here.
package p5;

public final class q6_2 implements t6.a_2<Object> {
    public final int kind;
    public final Object captured;

    public q6_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object a() {
        return null;
    }
}
