// Stand-in for Compose UI's CanvasDrawScope under an invented name: its draw params, the canvas (textStyle), density
// (anchor), layout direction (extra) and size (timeOffset, packed) that its draw context reads and sets.
package config;

public class ConfigHolder {
    public final Params params = new Params();

    public static final class Params {
        public graphics.Canvas2 textStyle;
        public units.LayoutAnchor anchor;
        public e3.m_2 extra = e3.m_2.Ltr;
        public long timeOffset;
    }
}
