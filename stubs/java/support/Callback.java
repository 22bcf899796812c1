// Stand-in for an R8-merged no-argument lambda class under the invented name the files use: kind 2 (a cause chain's
// seed) and kind 26 (OkHttp Handshake's peer certificates) both give back the value they captured.
package support;

public final class Callback implements t6.a_2 {
    public final int kind;
    public final Object value;

    public Callback(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object a() {
        return this.value;
    }
}
