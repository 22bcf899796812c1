// Stand-in for Compose UI's TraversableNode.Companion.TraverseDescendantsAction under an invented name.
package h2;

public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
