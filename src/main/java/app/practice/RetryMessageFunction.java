/*
 * A three-argument t6.q_2 that hands p0.r3_2.b a string built by a2.a_2.i from count and two fixed
 * strings; kind 0 uses one pair of strings and any other kind uses the other.
 */
package app.practice;

public final class RetryMessageFunction implements t6.q_2 {
    public final int kind;
    public final int count;

    public RetryMessageFunction(int count, int kind) {
        this.kind = kind;
        this.count = count;
    }

    @Override
    public final Object e(Object scope, Object composerArgument, Object flagsArgument) {
        switch (kind) {
            case 0:
                {
                    v.t1_2 rowScope = (v.t1_2) scope;
                    s0.e0_2 composer = (s0.e0_2) composerArgument;
                    int flags = (Integer) flagsArgument;
                    // Only checks that the row scope is non-null; nothing else uses it.
                    rowScope.getClass();
                    // The second argument is (flags & 0x11) != 16: flags 16 gives false, while 17
                    // or 0 give true. composer.Y runs when composer.V returns false.
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        p0.r3_2.b(a2.a_2.i(count, "重复", "次"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 0, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            default:
                {
                    v.t1_2 rowScope = (v.t1_2) scope;
                    s0.e0_2 composer = (s0.e0_2) composerArgument;
                    int flags = (Integer) flagsArgument;
                    rowScope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        // Makes the same call as kind 0 apart from the two strings placed around
                        // count.
                        p0.r3_2.b(a2.a_2.i(count, "重试提交第 ", " 句录音"), null, 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
        }
    }
}
