// Stand-in for Compose foundation's BringIntoViewParent (a modifier node that scrolls a child's rectangle into view)
// under the invented name the files use.
package relocation;

public interface BringIntoViewHost {
    Object bringChildIntoView(node.Coordinator coordinator, t6.a_2 boundsProvider, kotlin.coroutines.Continuation continuation);
}
