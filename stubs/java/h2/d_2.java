// Stand-in for the node setter type of Compose UI (ComposeUiNode.SetModifier and its kin, a Function2) under its renamed name.
package h2;

public interface d_2<N, V> extends t6.p_2<N, V, Object> {
}
