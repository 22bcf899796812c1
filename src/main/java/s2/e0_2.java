package s2;

/**
 * The app's merged one-argument lambdas under R8's name s2.e0_2, told apart by kind.
 */
public final class e0_2 implements t6.l_2 {
    public final int kind;

    public e0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        switch (this.kind) {
            default:
                // 11: ContentDigests.digest joins each part as its own text.
                return String.valueOf(value);
        }
    }
}
