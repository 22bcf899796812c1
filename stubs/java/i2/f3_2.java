// Stand-in for compose-ui's WindowRecomposer_androidKt under its renamed name: a is View.getCompositionContext(),
// the composition context kept in the view's tag.
package i2;

public final class f3_2 {
    private f3_2() {
    }

    public static Object a(android.view.View view) {
        return view.getTag(com.feihai.manfen.R.id.androidx_compose_ui_view_composition_context);
    }
}
