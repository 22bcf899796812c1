// Stand-in for Compose UI's Modifier.Node under an invented name, with the member names of its callers: node itself,
// isAttached, parent and child in the chain, its kinds (kindSet) and those of the nodes after it
// (aggregateChildKindSet, aggregateKindSet in the other dialect).
package app.modifier;

public class ModifierNode extends Node implements node.DelegatableNode {
    public final ModifierNode node = this;
    public boolean isAttached;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    public int aggregateChildKindSet;
    public int aggregateKindSet;
}
