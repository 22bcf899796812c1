// Stand-in for androidx.compose.foundation.text.selection.SelectionContainerKt: SelectionContainer(modifier,
// content), a box around its content (an Android TextView selects on its own); HandlePopup, which shows nothing
// (an EditText draws its own handles).
package n0;

public final class g1_2 {
    private g1_2() {
    }

    public static void b(i1.o_2 modifier, Object content, s0.e0_2 composer, int changed) {
        host.material.M3.node(composer, new host.ui.BoxPolicy(i1.b_2.d), modifier, () -> host.material.M3.content(content, composer));
    }

    public static void a(r_2 provider, i1.g_2 alignment, Object content, s0.e0_2 composer, int changed) {
    }
}
