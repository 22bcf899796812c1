/*
 * Handles a tap at a position on a text field. It first calls n1.s_2.a or shows the keyboard,
 * depending on state and f. Then, when g allows, it moves the cursor to the tapped character, or
 * passes the position to h while in selection mode. The fields are fixed at construction; the
 * mutable state is read from and written to l1_2.
 */
package app.ui2;

import app.learning2.t5_2;
import c0.y0_2;

public final class f2_2 implements t6.l_2 {
    public final l1_2 d;
    public final n1.s_2 e;
    public final boolean f;
    public final boolean g;
    public final n0.y1_2 h;
    public final x2.p_2 i;

    public f2_2(l1_2 d, n1.s_2 e, boolean f, boolean g, n0.y1_2 h, x2.p_2 i) {
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    public final Object g(Object arg) {
        o1.b_2 position = (o1.b_2) arg;
        l1_2 state = this.d;
        // If state.b() is false, n1.s_2.a is called with e; otherwise, unless f is set, the
        // keyboard controller's b runs when a controller exists.
        if (!state.b()) {
            n1.s_2.a(e);
        } else if (!f) {
            i2.m2_2 keyboardController = state.c;
            if (keyboardController != null) {
                ((i2.o1_2) keyboardController).b();
            }
        }
        if (state.b() && g) {
            if (state.a() != y0_2.Selection) {
                t2_2 layoutResult = state.d();
                if (layoutResult != null) {
                    long offset = position.a;
                    t5_2 processor = state.d;
                    g0_2 onValueChange = state.v;
                    // The position maps to an offset in the displayed text, and i.j converts it
                    // back to an offset in the underlying text.
                    int transformedOffset = layoutResult.b(offset, true);
                    int originalOffset = i.j(transformedOffset);
                    // The new value keeps the rest of the current value and collapses the
                    // selection to that single offset.
                    onValueChange.g(x2.w_2.a((x2.w_2) processor.e, null, s2.f0_2.b(originalOffset, originalOffset), 5));
                    // The handle state becomes Cursor only when the text is non-empty.
                    if (state.a.a.e.length() > 0) {
                        y0_2 handleState = y0_2.Cursor;
                        state.k.setValue(handleState);
                    }
                }
            } else {
                h.g(position);
            }
        }
        return e6.l_2.a;
    }
}
