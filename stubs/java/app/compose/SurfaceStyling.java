// Stand-in for Material3 Surface's helpers under an invented name: the container colour at a tonal elevation
// (elevatedColor; the stand-in renderer draws no tonal overlay, so the colour stays as it is) and Modifier.surface
// (surfaceModifier: background in the shape, with the border; the shadow is carried and ignored).
package app.compose;

import host.material.Element;

public final class SurfaceStyling {
    private SurfaceStyling() {
    }

    /** surfaceColorAtElevation(color, elevation) */
    public static long elevatedColor(long color, float elevation, s0.e0_2 composer) {
        return color;
    }

    /** Modifier.surface(shape, backgroundColor, border, shadowElevation) */
    public static i1.o_2 surfaceModifier(i1.o_2 modifier, p1.l0_2 shape, long color, q.v_2 border, float shadowElevation) {
        p1.l0_2 s = shape != null ? shape : p1.y_2.b;
        Integer bgc = Element.argb(color);
        return Element.then(modifier, new Element(java.util.Arrays.asList("surface", color, s, border), l -> {
            l.background = bgc;
            l.shape = s;
            if (border != null) {
                l.borderWidth = border.a;
                Integer bc = Element.argb(border.b);
                l.borderColor = bc != null ? bc : 0;
            }
            l.box();
        }));
    }
}
