// Stand-in for androidx.core's WindowInsetsCompat.Impl20 (invented name): the Impl over a platform WindowInsets.
package app.codec;

import android.view.WindowInsets;

public class Headword extends WindowInsetsCompat {
    public final WindowInsets platformInsets;

    public Headword(JobHandle host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public boolean isRound() {
        return platformInsets.isRound();
    }

    @Override
    public n3.b_2 getSystemWindowInsets() {
        return n3.b_2.b(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
    }
}
