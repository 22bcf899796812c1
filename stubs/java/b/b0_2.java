// Stand-in for the activity-result callback that reads its latest onResult from a state (renamed):
// a is the state (or the function itself); a() is the handle's dispose that ResultCleanupTask kind 2 calls (it holds
// nothing to release).
package b;

public final class b0_2 {
    public final Object a;

    public b0_2(Object onResult) { this.a = onResult; }

    public void a() {
    }

    @SuppressWarnings("unchecked")
    public void b(Object result) {
        Object f = a instanceof androidx.compose.runtime.State ? ((androidx.compose.runtime.State<Object>) a).getValue() : a;
        ((kotlin.jvm.functions.Function1<Object, Object>) f).invoke(result);
    }
}
