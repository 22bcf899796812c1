// Stand-in for Compose UI's LayoutNodeLayoutDelegate under an invented name: the main and lookahead passes and
// whether a lookahead measure is pending.
package nodes;

public class ChapterNode {
    public final ContentMapper mainPass = new ContentMapper();
    public ContentMapper aheadPass;
    public boolean aheadMeasurePending;
}
