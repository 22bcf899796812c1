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

    // members for app.ui2.e3_2 (a composition's observation maps)
    /** ScopeMap.remove(key, scope): the scope leaves the key's set, the key goes with its last scope. */
    public static boolean p(l.m0_2 map, Object key, Object scope) {
        Object value = map.g(key);
        if (value instanceof l.n0_2) {
            l.n0_2 set = (l.n0_2) value;
            boolean removed = set.remove(scope);
            if (removed && set.isEmpty()) {
                map.k(key);
            }
            return removed;
        }
        if (value != null && value.equals(scope)) {
            map.k(key);
            return true;
        }
        return false;
    }

    /** ScopeMap.removeScope(scope): the scope leaves every key's set. */
    public static void q(l.m0_2 map, Object scope) {
        java.util.ArrayList<Object> keys = new java.util.ArrayList<>();
        for (int i = 0; i < map.b.length && (i >> 3) < map.a.length; i++) {
            if ((map.a[i >> 3] >> ((i & 7) << 3) & 0xFFL) < 128L) {
                keys.add(map.b[i]);
            }
        }
        for (Object key : keys) {
            p(map, key, scope);
        }
    }
}
