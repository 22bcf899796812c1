// Stand-in for Compose UI's ImageBitmapConfig (boxed) under the invented name graphics.BitmapConfig.
package graphics;

public final class BitmapConfig {
    public final int value;

    public BitmapConfig(int value) {
        this.value = value;
    }
}
