// Stand-in for R8's merged foundation-text lambdas a0.b_2: kind 5 is BasicTextField's default onTextLayout, which
// does nothing; the other kinds (TextFieldPreparedSelection's delete commands) are not written.
package a0;

public final class b_2 implements t6.l_2 {
    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object g(Object value) {
        if (a != 5) throw new UnsupportedOperationException("a0.b_2 kind " + a);
        return e6.l_2.a;
    }
}
