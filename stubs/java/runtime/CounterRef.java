// Stand-in for androidx.compose.runtime.MutableIntState under the invented name runtime.CounterRef: the int state stand-in app.compose.CounterRef.
package runtime;

public class CounterRef extends app.compose.CounterRef {
    protected CounterRef(androidx.compose.runtime.MutableIntState b) {
        super(b);
    }
}
