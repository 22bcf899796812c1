// Stand-in for androidx.compose.runtime.MutableLongState under the invented name app.runtime.MutableLongState: the long state stand-in runtime.MutableLongState.
package app.runtime;

public class MutableLongState extends runtime.MutableLongState {
    protected MutableLongState(androidx.compose.runtime.MutableLongState b) {
        super(b);
    }
}
