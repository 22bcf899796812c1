// Stand-in for a merged cancellation handler under its renamed name (h3.k_2): kind 2 is the one
// androidx.lifecycle.d0_2 body 5 installs on the input session's continuation; on cancellation it drops the
// session it registered as the host's current one.
package h3;

public final class k_2 implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    private final int kind;
    private final Object owner;
    private final i2.m0_2 host;

    public k_2(int kind, Object owner, i2.m0_2 host) {
        this.kind = kind;
        this.owner = owner;
        this.host = host;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        host.e.b.set(null);
        return kotlin.Unit.INSTANCE;
    }
}
