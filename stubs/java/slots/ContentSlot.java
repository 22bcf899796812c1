// Stand-in for a one-parameter composable lambda under the invented name slots.ContentSlot: render is the invoke(p1, composer, changed) of the composable lambda stand-in c1.h_2.
package slots;

public interface ContentSlot {
    Object render(Object p1, s0.e0_2 composer, int changed);
}
