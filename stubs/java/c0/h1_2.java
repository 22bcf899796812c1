// Stand-in for androidx.compose.foundation.text.CoreTextFieldKt: CoreTextField, shown as the stand-in renderer's
// EditText bound to the TextFieldValue and onValueChange; a decoration box composes around it.
package c0;

import host.material.Element;
import host.material.FieldPolicy;
import host.material.M3;

public final class h1_2 {
    private h1_2() {
    }

    /**
     * CoreTextField(value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout, interactionSource,
     * cursorBrush, softWrap, maxLines, minLines, imeOptions, keyboardActions, enabled, readOnly, decorationBox).
     */
    public static void g(x2.w_2 value, t6.l_2 onValueChange, i1.o_2 modifier, s2.p0_2 textStyle, x2.e0_2 visualTransformation,
                         t6.l_2 onTextLayout, t.j_2 interactionSource, p1.o_2 cursorBrush, boolean softWrap, int maxLines,
                         int minLines, x2.k_2 imeOptions, j1_2 keyboardActions, boolean enabled, boolean readOnly,
                         c1.h_2 decorationBox, s0.e0_2 composer, int changed, int changed1) {
        boolean singleLine = imeOptions != null ? imeOptions.a : !softWrap;
        k1_2 options = imeOptions != null ? new k1_2(imeOptions.d, imeOptions.e, 0) : null;
        FieldPolicy field = new FieldPolicy(value, onValueChange, enabled && !readOnly, singleLine,
                visualTransformation instanceof x2.q_2, options, keyboardActions);
        if (decorationBox == null) {
            M3.node(composer, field, modifier, null);
            return;
        }
        t6.p_2 innerTextField = (c, flags) -> {
            M3.node(M3.wrap(c), field, Element.then(null, new Element("field-fill", l -> l.fill(true, false))), null);
            return e6.l_2.a;
        };
        M3.node(composer, new M3.TopColumn(), modifier, () -> M3.content(decorationBox, innerTextField, composer));
    }
}
