// Stand-in for the lazy list's measure policy captures (rememberLazyListMeasurePolicy) under its renamed name: state
// (a), content padding (b), item provider lambda (c), vertical arrangement (d), coroutine scope (e), sticky items
// placement (f) and horizontal alignment (g).
package x;

public final class j_2 {
    public final q_2 a;
    public final v.l1_2 b;
    public final t6.a_2 c;
    public final v.g_2 d;
    public final e7.y_2 e;
    public final y.h_2 f;
    public final i1.e_2 g;

    public j_2(q_2 state, v.l1_2 contentPadding, t6.a_2 itemProvider, v.g_2 verticalArrangement, e7.y_2 coroutineScope,
               y.h_2 stickyItemsPlacement, i1.e_2 horizontalAlignment) {
        this.a = state;
        this.b = contentPadding;
        this.c = itemProvider;
        this.d = verticalArrangement;
        this.e = coroutineScope;
        this.f = stickyItemsPlacement;
        this.g = horizontalAlignment;
    }

    /** The measure policy as the Kotlin lazy list makes it: the item provider as a property, and the graphics
     *  context, which the stand-in renderer does not use. */
    public j_2(q_2 state, v.l1_2 contentPadding, kotlin.reflect.KProperty0<?> itemProvider, v.g_2 verticalArrangement,
               e7.y_2 coroutineScope, graphics.GraphicsContextHolder graphics, y.h_2 stickyItemsPlacement,
               i1.e_2 horizontalAlignment) {
        this(state, contentPadding, itemProvider::get, verticalArrangement, coroutineScope, stickyItemsPlacement,
                horizontalAlignment);
    }
}
