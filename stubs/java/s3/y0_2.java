// Stand-in for R8's merged statics s3.y0_2: the Compose members (Image, and the FontWeight getter) and Coil's
// AsyncImage(state, modifier, transform, alignment, contentScale), which a takes when its first argument is an AsyncImageState.
package s3;

public final class y0_2 {
    private y0_2() {
    }

    /** FontWeight.Medium */
    public static w2.j_2 h() {
        return w2.j_2.g;
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, ..., content) */
    public static void b(int changed, int defaults, i1.e_2 horizontalAlignment, i1.o_2 modifier, Object overscroll, Object fling,
                         s0.e0_2 composer, t6.l_2 content, Object verticalArrangement, Object contentPadding, Object state,
                         boolean userScrollEnabled) {
        app.ui.support.p1_2.a(changed, defaults, horizontalAlignment, modifier, overscroll, fling, composer, content,
                verticalArrangement, contentPadding, state, userScrollEnabled);
    }

    /** Image(painter, modifier, contentDescription, alignment, contentScale), shown as an ImageView */
    public static void a(Object painter, i1.o_2 modifier, Object contentDescription, Object alignment, Object contentScale,
                         s0.e0_2 composer, int changed, int mask) {
        if (painter instanceof v4.b_2) {
            w0.a_2.state((v4.b_2) painter, null, modifier, composer);
            return;
        }
        host.material.M3.node(composer, new host.material.ImagePolicy(painter, null,
                contentDescription instanceof String ? (String) contentDescription : null), modifier, null);
    }
}
