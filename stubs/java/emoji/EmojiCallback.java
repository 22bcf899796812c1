// Stand-in for emoji2's EmojiProcessCallback (invented name): handle a matched emoji; false stops; result() is its result.
package emoji;

public interface EmojiCallback {
    boolean handle(CharSequence text, int start, int end, GlyphRecord record);

    Object result();
}
