// Stand-in for androidx.compose.runtime's CompositionContext (the parent a subcomposition hangs from) under the
// invented name the files use.
package composition;

public class CompositionParent {
}
