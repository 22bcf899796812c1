// Stand-in for Compose UI's node block type (run on a node by Updater.reconcile) under an invented name.
package node;

public interface KeyHashApplier extends h2.c_2 {
}
