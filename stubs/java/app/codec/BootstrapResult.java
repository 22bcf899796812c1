// Stand-in for androidx.core's DisplayCutoutCompat (invented name): wraps the platform DisplayCutout.
package app.codec;

import android.view.DisplayCutout;

import java.util.Objects;

public final class BootstrapResult {
    public final DisplayCutout cutout;

    public BootstrapResult(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BootstrapResult && Objects.equals(cutout, ((BootstrapResult) o).cutout);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(cutout);
    }
}
