// Part of the stand-in renderer for Compose UI: PaddingValues under every invented PaddingValues name of the files.
package host.ui;

public final class Padding extends v.n1_2 {
    public Padding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
