package app.practice;

/**
 * The dispose step of an effect that started nothing (playback skipped, disabled or without a
 * source): disposing it has nothing to release. kind only tells the call sites apart.
 */
public final class MemoryCounts implements s0.x_2 {
    public final int kind;

    public MemoryCounts(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a() {
    }
}
