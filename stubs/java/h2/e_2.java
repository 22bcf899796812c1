// Stand-in for the node factory type of Compose UI (ComposeUiNode.Constructor, a Function0) under its renamed name.
package h2;

public interface e_2<T> extends t6.a_2<T> {
}
