package reportui;

/**
 * Composable lambda over one state chosen by kind. Kind 4 is the report list's actions item (ReportContent): it draws
 * the composable the state holds now, so the item follows the latest actions without being rebuilt.
 */
public final class StateContentLambda implements t6.q_2 {
    public final int kind;
    public final runtime.StateHolder state;

    public StateContentLambda(runtime.StateHolder state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object e(Object scope, Object composerObject, Object changedObject) {
        s0.e0_2 composer = (s0.e0_2) composerObject;
        int changed = (Integer) changedObject;
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            ((t6.p_2) this.state.getValue()).f(composer, 0);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
