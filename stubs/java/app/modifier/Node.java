// Stand-in for Compose UI's Modifier.Node under an invented name.
package app.modifier;

public class Node {
}
