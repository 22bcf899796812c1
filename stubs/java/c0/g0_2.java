// Stand-in for foundation's KeyboardActionRunner (renamed) as the legacy text field's key input reaches it:
// e.r.b(imeAction) runs the field's keyboard action for an IME action and says whether one ran.
package c0;

public final class g0_2 {
    public final Scope e = new Scope();

    public static final class Scope {
        public final Actions r = new Actions();
    }

    public static final class Actions {
        public t6.l_2 onImeAction;

        public boolean b(int imeAction) {
            if (onImeAction == null) {
                return false;
            }
            onImeAction.g(imeAction);
            return true;
        }
    }
}
