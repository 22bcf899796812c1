// Stand-in for kotlinx.coroutines.internal.ThreadState under its renamed name: a is the context, b the saved values,
// c the thread context elements, d the next index.
package j7;

public final class x_2 {
    public final i6.g_2 a;
    public final Object[] b;
    public final s0.i2_2[] c;
    public int d;

    public x_2(i6.g_2 context, int n) {
        this.a = context;
        this.b = new Object[n];
        this.c = new s0.i2_2[n];
    }
}
