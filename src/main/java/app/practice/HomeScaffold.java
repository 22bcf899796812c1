package app.practice;

/**
 * The home scaffold's composition local: whether a download row shows its spinning indicator. It
 * does unless a caller provides false.
 */
public final class HomeScaffold {
    public static final s0.g2_2 showProgressIndicator = new s0.g2_2(() -> Boolean.TRUE);

    private HomeScaffold() {
    }
}
