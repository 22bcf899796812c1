// Stand-in for the node function type T.() -> Unit that Updater.reconcile takes (renamed h2.c_2).
package h2;

public interface c_2 extends t6.l_2<Object, Object> {
}
