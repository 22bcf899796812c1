// Stand-in for Compose UI's DelegatingNode under an invented name: the first of its delegates (firstDelegate), each
// delegate's next in child.
package node;

public class DelegatingNode extends app.modifier.ModifierNode {
    public app.modifier.ModifierNode firstDelegate;
}
