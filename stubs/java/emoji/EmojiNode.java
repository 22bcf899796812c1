// Stand-in for emoji2's MetadataRepo.Node (invented name): children by code point and the emoji
// that ends here.
package emoji;

import android.util.SparseArray;

public class EmojiNode {
    public final SparseArray<EmojiNode> children = new SparseArray<>(1);
    public GlyphRecord record;

    public void put(int[] codePoints, int index, GlyphRecord emoji) {
        if (index == codePoints.length) {
            record = emoji;
            return;
        }
        EmojiNode child = children.get(codePoints[index]);
        if (child == null) {
            child = new EmojiNode();
            children.put(codePoints[index], child);
        }
        child.put(codePoints, index + 1, emoji);
    }
}
