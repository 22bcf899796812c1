// Stand-in for emoji2's EmojiProcessCallback (invented name): handle a matched emoji; false stops.
package emoji;

public interface EmojiCallback {
    boolean handle(CharSequence text, int start, int end, GlyphRecord record);
}
