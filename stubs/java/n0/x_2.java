// Stand-in for foundation's text context-menu helper that adds the text-classification items (when the text has a
// classification) before the field's own items; the stand-in renderer classifies no text, so the field's items
// (items) alone are added to the builder.
package n0;

public final class x_2 {
    private x_2() {
    }

    public static void a(e0.a_2 builder, android.content.Context context, boolean editable, CharSequence text,
            s2.o0_2 selection, Object classification, t6.l_2 items) {
        items.g(builder);
    }
}
