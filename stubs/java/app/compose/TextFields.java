// Stand-in for material3's OutlinedTextField under the invented name app.compose.TextFields (member
// outlinedTextField): hands on to p0.e2_2.
package app.compose;

public final class TextFields {
    private TextFields() {
    }

    public static void outlinedTextField(String value, kotlin.jvm.functions.Function1 onValueChange, Object modifier, boolean enabled,
                                         boolean readOnly, Object textStyle, Object label, Object placeholder, Object leadingIcon,
                                         Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
                                         int maxLines, int minLines, Object shape, Object colors, s0.e0_2 composer, int changed,
                                         int changed1, int mask) {
        p0.e2_2.a(value, onValueChange, ButtonHelper.mod(modifier), enabled, readOnly, null, label, placeholder, leadingIcon, visualTransformation,
                keyboardOptions instanceof c0.k1_2 ? (c0.k1_2) keyboardOptions : null,
                keyboardActions instanceof c0.j1_2 ? (c0.j1_2) keyboardActions : null, singleLine, maxLines, minLines,
                ButtonHelper.shape(shape), colors, composer, changed, changed1, mask);
    }
}
