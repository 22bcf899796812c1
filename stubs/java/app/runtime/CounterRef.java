// Stand-in for androidx.compose.runtime.MutableIntState under the invented name app.runtime.CounterRef: the int state stand-in app.compose.CounterRef.
package app.runtime;

public class CounterRef extends runtime.CounterRef {
    protected CounterRef(androidx.compose.runtime.MutableIntState b) {
        super(b);
    }
}
