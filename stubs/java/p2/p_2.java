// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under its renamed name: the block is carried; a
// contentDescription it sets becomes the View's content description.
package p2;

public final class p_2 {
    private p_2() {
    }

    /** clearAndSetSemantics(properties) */
    public static i1.o_2 a(i1.o_2 modifier, kotlin.jvm.functions.Function1 properties) {
        return b(modifier, false, properties);
    }

    /** semantics(mergeDescendants, properties) */
    public static i1.o_2 b(i1.o_2 modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return host.material.Element.then(modifier, new host.material.Element(java.util.Arrays.asList("semantics", properties), look -> {
            properties.invoke((z_2) (key, value) -> {
                if (key == v_2.a && value instanceof java.util.List && !((java.util.List) value).isEmpty()) {
                    look.description = String.valueOf(((java.util.List) value).get(0));
                }
            });
        }));
    }
}
