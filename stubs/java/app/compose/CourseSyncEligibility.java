// Stand-in for material3's SearchBarDefaults.InputField decoration box lambda (invented name): TextFieldDefaults.DecorationBox around the inner field, with the placeholder while the query is empty.
package app.compose;

public final class CourseSyncEligibility implements t6.q_2 {
    public final String query;
    public final boolean enabled;
    public final boolean expanded;
    public final x2.e0_2 visualTransformation;
    public final t.j_2 interactionSource;
    public final t6.p_2 placeholder;
    public final t6.p_2 leadingIcon;
    public final t6.p_2 trailingIcon;
    public final FieldColors colors;
    public final p1.l0_2 shape;

    public CourseSyncEligibility(String query, boolean enabled, boolean expanded, x2.e0_2 visualTransformation,
            t.j_2 interactionSource, t6.p_2 placeholder, t6.p_2 leadingIcon, t6.p_2 trailingIcon, FieldColors colors,
            p1.l0_2 shape) {
        this.query = query;
        this.enabled = enabled;
        this.expanded = expanded;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public Object e(Object innerTextField, Object composer, Object changed) {
        q0.u_2.a(query, (kotlin.jvm.functions.Function2) innerTextField, null, null, placeholder, leadingIcon, enabled, true,
                interactionSource, null, colors, null, (s0.e0_2) composer, 0, 0);
        return e6.l_2.a;
    }
}
