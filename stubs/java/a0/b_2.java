// Stand-in for R8's merged foundation-text lambdas a0.b_2: kind 5 is BasicTextField's default onTextLayout, which
// does nothing; kinds 8 to 13 give a TextFieldPreparedSelection's (n0.p1_2) delete target: the previous or next
// character, the previous or next word, the line's start or end.
package a0;

public final class b_2 implements t6.l_2 {
    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object g(Object value) {
        if (a == 5) return e6.l_2.a;
        n0.p1_2 prepared = (n0.p1_2) value;
        switch (a) {
            case 8:
                return prepared.prevChar();
            case 9:
                return prepared.nextChar();
            case 10:
                return prepared.e();
            case 11:
                return prepared.d();
            case 12:
                return prepared.lineStart();
            case 13:
                return prepared.lineEnd();
            default:
                throw new UnsupportedOperationException("a0.b_2 kind " + a);
        }
    }
}
