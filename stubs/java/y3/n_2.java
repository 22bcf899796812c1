// Stand-in for emoji2's EmojiProcessCallback (renamed): a() result, b(text, start, end, metadata).
package y3;

public interface n_2 {
    Object a();

    boolean b(CharSequence text, int start, int end, t_2 metadata);
}
