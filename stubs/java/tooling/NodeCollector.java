// Stand-in for androidx.compose.runtime's group-trace builder over one slot table (Band or SlotWriter), invented name.
package tooling;

public final class NodeCollector extends NodeCollectorBase {
    public final Object table;

    public NodeCollector(Object table) {
        this.table = table;
    }
}
