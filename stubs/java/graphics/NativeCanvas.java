// Stand-in for Compose UI's nativeCanvas under the invented name graphics.NativeCanvas.
package graphics;

public final class NativeCanvas {
    private NativeCanvas() {
    }

    public static android.graphics.Canvas toNative(DrawCanvas canvas) {
        return canvas.nativeCanvas;
    }
}
