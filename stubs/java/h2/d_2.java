// Stand-in for the node setter function type T.(V) -> Unit that Updater.set takes (renamed h2.d_2).
package h2;

public interface d_2 extends t6.p_2<Object, Object, Object> {
}
