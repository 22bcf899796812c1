// Stand-in for androidx.compose.runtime.MutableLongState under the invented name app.state.MutableLongState: the long state stand-in runtime.MutableLongState.
package app.state;

public class MutableLongState extends app.runtime.MutableLongState {
    protected MutableLongState(androidx.compose.runtime.MutableLongState b) {
        super(b);
    }
}
