// Stand-in for androidx.compose.material3.OutlinedTextFieldKt: the label gap (a), and OutlinedTextField, shown as an
// EditText bound to value and onValueChange; the label or placeholder composes above it.
package p0;

import host.material.Element;
import host.material.FieldPolicy;
import host.material.M3;

public final class e2_2 {
    /** OutlinedTextFieldInnerPadding: the gap around the label in the outline, in dp */
    public static final float a = 4f;

    private e2_2() {
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     * visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors):
     * a password transformation (x2.q_2) masks the text.
     */
    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, i1.o_2 modifier, boolean enabled,
                         boolean readOnly, s2.p0_2 textStyle, Object label, Object placeholder, Object leadingIcon, Object visualTransformation,
                         c0.k1_2 keyboardOptions, c0.j1_2 keyboardActions, boolean singleLine, int maxLines, int minLines,
                         p1.l0_2 shape, Object colors, s0.e0_2 composer, int changed, int changed1, int mask) {
        boolean on = (mask & 8) != 0 || enabled;
        boolean single = (mask & (1 << 17)) == 0 && singleLine;
        j0_2 sc = M3.scheme(composer);
        p1.l0_2 s = shape != null ? shape : b0.e_2.a(4);
        i1.o_2 look = Element.then(modifier, new Element(java.util.Arrays.asList("field", s), l -> {
            l.shape = s;
            l.borderWidth = 1;
            Integer bc = Element.argb(sc.A);
            l.borderColor = bc != null ? bc : 0;
            l.minWidth = l.px(280);
            l.box();
            l.pad(4, 4, 4, 4);
        }));
        M3.node(composer, new M3.TopColumn(), look, () -> {
            Object hint = label != null ? label : placeholder;
            if (hint != null && (value == null || value.isEmpty())) M3.withContentColor(sc.s, hint, null, composer);
            M3.node(composer, new FieldPolicy(value, onValueChange, on && !readOnly, single, visualTransformation instanceof x2.q_2, keyboardOptions,
                    keyboardActions),
                    Element.then(null, new Element("field-fill", l -> l.fill(true, false))), null);
        });
    }
}
