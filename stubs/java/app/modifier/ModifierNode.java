// Stand-in for Compose UI's Modifier.Node under an invented name, with the member names of its callers: node itself,
// isAttached, parent in the chain, its kinds (kindSet) and those of the nodes after it (aggregateChildKindSet).
package app.modifier;

public class ModifierNode extends Node {
    public final ModifierNode node = this;
    public boolean isAttached;
    public ModifierNode parent;
    public int kindSet;
    public int aggregateChildKindSet;
}
