package c;

/**
 * Merged click handlers; kind 17 is a lesson mode tab: it writes the tab's key (the pair's first
 * value) into the selected-mode state. Kinds 7 and 8 are text context menu items (a menu item run
 * with the menu's state, a text classification's intent); the two-argument form launches a
 * suspend action in a scope without dispatching first.
 */
public final class f_2 implements t6.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public f_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public f_2(e7.y_2 scope, t6.l_2 action) {
        this(-1, scope, action);
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case -1:
                e7.b0_2.u((e7.y_2) this.first, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
                        (t6.p_2) (scope, continuation) -> ((t6.l_2) this.second).g(continuation), 1);
                return e6.l_2.a;
            case 7:
                ((f0.d_2) this.first).d.g(this.second);
                return e6.l_2.a;
            case 8: {
                android.content.Intent intent = ((android.view.textclassifier.TextClassification) this.second).getIntent();
                if (intent != null) {
                    ((android.content.Context) this.first).startActivity(intent);
                }
                return e6.l_2.a;
            }
            default:
                break;
        }
        ((s0.u0_2) this.second).setValue(((e6.f_2) this.first).d);
        return e6.l_2.a;
    }
}
