// Stand-in for Compose UI's measure pass delegate (MeasurePassDelegate / LookaheadPassDelegate) under an invented
// name: whether its children need placing again.
package nodes;

public class ContentMapper {
    public boolean childrenDirty;
}
