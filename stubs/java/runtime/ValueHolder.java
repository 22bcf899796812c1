// Stand-in for androidx.compose.runtime.State under the invented name runtime.ValueHolder: a real State.
package runtime;

public interface ValueHolder extends androidx.compose.runtime.State<Object> {
}
