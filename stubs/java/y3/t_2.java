// Stand-in for emoji2's TypefaceEmojiRasterizer (renamed): c is its cache flags.
package y3;

public class t_2 {
    public int c;
}
