// Stand-in for Compose UI's NestedScrollDispatcher under an invented name: the scope of its node and its fling
// passes to the parent (dispatchPre is dispatchPreFling, dispatchPost dispatchPostFling, each returning the boxed
// Velocity the parent consumed). The stand-in renderer gives a dispatcher no parent, so nothing is consumed.
package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public class EmojiCatalog {
    public CoroutineScope scope;

    public Object dispatchPre(long available, Continuation continuation) {
        return new e3.q_2(0L);
    }

    public Object dispatchPost(long consumed, long available, Continuation continuation) {
        return new e3.q_2(0L);
    }

    // ScrollingLogic's fling calls the two passes under their renamed names, u (dispatchPreFling) and
    // t (dispatchPostFling).
    public e3.q_2 u(long available) {
        return (e3.q_2) dispatchPre(available, null);
    }

    public e3.q_2 t(long consumed, long available) {
        return (e3.q_2) dispatchPost(consumed, available, null);
    }

    // emoji2's MetadataRepo under the same invented name (StudyCore kind 19's emoji processor walks its trie
    // from the root node).
    public final emoji.EmojiNode root = new emoji.EmojiNode();
}
