// Stand-in for material3's TriStateCheckbox(state, onClick, checkmarkStroke, outlineStroke, modifier, enabled, colors) under the invented name CompletionIndicator (member show): a check box, ticked for On.
package app.compose;

public final class CompletionIndicator {
    private CompletionIndicator() {
    }

    public static void show(r2.a_2 state, kotlin.jvm.functions.Function0 onClick, r1.h_2 checkmarkStroke, r1.h_2 outlineStroke,
                            i1.o_2 modifier, boolean enabled, Evidence colors, s0.e0_2 composer, int changed) {
        kotlin.jvm.functions.Function1 onChange = onClick == null ? null : checked -> onClick.invoke();
        host.material.M3.node(composer, new host.material.TogglePolicy(false, state == r2.a_2.On, enabled, onChange), modifier, null);
    }
}
