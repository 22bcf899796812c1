// Stand-in for R8's merged foundation lambdas q.b_2 (renamed), a Function1: MultiLambda's default kind builds kind
// 17 over (change set, owner) and calls it per read element; no kind is written.
package q;

public final class b_2 implements t6.l_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public b_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public Object g(Object element) {
        throw new UnsupportedOperationException("q.b_2 kind " + a);
    }
}
