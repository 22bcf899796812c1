// Stand-in for androidx.compose.material3.IconKt: Icon(painter, modifier, tint), shown as an ImageView.
package p0;

import host.material.Element;
import host.material.ImagePolicy;
import host.material.M3;

public final class a1_2 {
    private a1_2() {
    }

    public static void a(u1.b_2 painter, i1.o_2 modifier, long tint, s0.e0_2 composer, int changed) {
        M3.node(composer, new ImagePolicy(painter, Element.argb(M3.pick(tint, M3.contentColor(composer), M3.scheme(composer).q)), null),
                modifier, null);
    }
}
