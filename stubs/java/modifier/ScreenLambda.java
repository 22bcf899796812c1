// Stand-in for a traversable Modifier.Node of Compose UI under an invented name.
package modifier;

public class ScreenLambda extends app.modifier.Node implements nodes.TraversableNode {
}
