// Stand-in for emoji2's emoji matching state machine (invented name): state 1 default, 2 walking;
// current node, number of code points matched, the node to flush and the last code point.
package emoji;

public class EmojiSegmenter {
    public final EmojiNode root;
    public EmojiNode current, flushNode;
    public int state = 1, matchCount, lastCodePoint;

    public EmojiSegmenter(EmojiNode root) {
        this.root = root;
        this.current = root;
    }

    public void reset() {
        state = 1;
        current = root;
        matchCount = 0;
    }

    /** The match so far is an emoji shown as such: default emoji style, or ended by VS16. */
    public boolean isDefaultEmoji() {
        return (current.record != null && current.record.isDefaultEmoji()) || lastCodePoint == 0xFE0F;
    }
}
