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
            case 6:
                // TrialStore's random source: an index below the bound, for the option shuffle.
                return kotlin.random.Random.Default.nextInt(((Number) value).intValue());
            case 7:
            case 10:
                // The store's durability checkpoints and the WAL replay's steps: nothing in the app listens.
                return e6.l_2.a;
            case 8:
            case 13:
            case 14:
            case 16:
                // One monitor per path key (computeIfAbsent).
                return new Object();
            case 9:
                // Opens an attempt as stored, without changing it.
                return value;
            case 17:
                // ResultListing: a state directory entry's file name,
                return ((java.nio.file.Path) value).getFileName().toString();
            case 18:
                // kept when it is an attempt's wire record,
                return ((String) value).endsWith(".wire1");
            case 19:
                // whose name less the suffix is the attempt id.
                return kotlin.text.StringsKt.removeSuffix((String) value, ".wire1");
            default:
                // 11: ContentDigests.digest joins each part as its own text.
                return String.valueOf(value);
        }
    }
}
