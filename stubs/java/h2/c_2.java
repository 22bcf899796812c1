// Stand-in for the node block type of Compose UI (a Function1 run on the node) under its renamed name.
package h2;

public interface c_2<N> extends t6.l_2<N, Object> {
}
