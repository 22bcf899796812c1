// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner (renamed): b is the local and
// a(composer) its current value, the owner's own or, without one, the lifecycle owner if it owns a store.
package f4;

import androidx.lifecycle.a1_2;

public final class a_2 {
    public static final s0.g2_2 b = new s0.g2_2((t6.a_2<Object>) () -> null);

    public static a1_2 a(s0.e0_2 composer) {
        Object owner = composer.l(b);
        if (owner == null) {
            Object lifecycleOwner = composer.c.consume(c4.l_2.a.a);
            if (lifecycleOwner instanceof a1_2) owner = lifecycleOwner;
        }
        return (a1_2) owner;
    }
}
