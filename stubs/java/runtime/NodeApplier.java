// Stand-in for androidx.compose.runtime.Applier under the invented name runtime.NodeApplier: a real Applier.
package runtime;

public interface NodeApplier extends androidx.compose.runtime.Applier<Object> {
}
