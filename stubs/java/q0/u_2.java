// Stand-in for Material3's TextFieldDefaults (q0.u_2): the minimum height, the label's top padding, and the
// decoration box, which composes the label (or the placeholder while the text is empty) above the inner field.
package q0;

import host.material.M3;

public final class u_2 {
    /** MinHeight (dp) */
    public static final float a = 56f;

    private u_2() {
    }

    /** The top padding of a label (dp). */
    public static float e(s0.e0_2 composer) {
        return 8f;
    }

    /**
     * DecorationBox(value, innerTextField, labelPosition, label, placeholder, leadingIcon, enabled, singleLine,
     * interactionSource, contentPadding, colors, container).
     */
    public static void a(CharSequence value, kotlin.jvm.functions.Function2 innerTextField, p0.o3_2 labelPosition,
                         kotlin.jvm.functions.Function3 label, kotlin.jvm.functions.Function2 placeholder,
                         kotlin.jvm.functions.Function2 leadingIcon, boolean enabled, boolean singleLine,
                         t.i_2 interactionSource, v.l1_2 contentPadding, p0.l3_2 colors, c1.h_2 container,
                         s0.e0_2 composer, int changed, int defaults) {
        i1.o_2 padded = contentPadding == null ? i1.l_2.b : v.b_2.x(i1.l_2.b, contentPadding);
        M3.node(composer, new M3.TopColumn(), padded, () -> {
            if (label != null) M3.content(label, null, composer);
            else if (placeholder != null && (value == null || value.length() == 0)) M3.content(placeholder, composer);
            if (innerTextField != null) M3.content(innerTextField, composer);
        });
    }
}
