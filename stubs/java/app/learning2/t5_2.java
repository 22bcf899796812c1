// Stand-in for R8's merged class app.learning2.t5_2: androidx.compose.ui.text.input.EditProcessor (e the current
// TextFieldValue, f its editing buffer; n(commands) applies edit commands) and Compose UI's VelocityTracker (e, f
// the x and y VelocityTracker1D), whose fields R8 shares.
package app.learning2;

import java.util.List;

public final class t5_2 {
    public Object e;
    public Object f;

    /** EditProcessor.apply: the commands edit the buffer in order; the result becomes the current value. */
    public x2.w_2 n(List commands) {
        x2.w_2 value = e instanceof x2.w_2 ? (x2.w_2) e : new x2.w_2(new s2.g_2(""), 0L, null);
        x2.h_2 buffer = f instanceof x2.h_2 ? (x2.h_2) f : null;
        if (buffer == null || !buffer.a.toString().equals(value.a.e)
                || s2.f0_2.b(buffer.b, buffer.c) != value.b) {
            buffer = new x2.h_2(value.a, value.b);
        }
        for (Object command : commands) {
            ((x2.g_2) command).a(buffer);
        }
        x2.w_2 result = new x2.w_2(new s2.g_2(buffer.a.toString()), s2.f0_2.b(buffer.b, buffer.c), buffer.c());
        e = result;
        f = buffer;
        return result;
    }
}
