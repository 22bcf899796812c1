// Stand-in for androidx.activity's merged no-argument lambdas under the renamed name app.lesson.b_2: kind 9 the
// default of its compose CompositionLocals (no owner provided: null), kind 11 ActivityResultRegistry's random request
// code generator (from 0x10000 up to Int.MAX_VALUE).
package app.lesson;

public final class b_2 implements t6.a_2<Object> {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 11) {
            return kotlin.random.Random.Default.nextInt(Integer.MAX_VALUE - 0x10000 + 1) + 0x10000;
        }
        return null;
    }
}
