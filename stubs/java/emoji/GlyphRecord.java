// Stand-in for emoji2's TypefaceEmojiRasterizer (invented name): its metadata table and cache flags
// (bits 0-1: 0 unchecked, 1 no glyph, 2 glyph present; bit 2 kept).
package emoji;

public class GlyphRecord {
    public int flags;
    public boolean defaultEmoji;
    final flatbuffer.FlatBuffer table;

    public GlyphRecord(flatbuffer.FlatBuffer table, boolean defaultEmoji) {
        this.table = table;
        this.defaultEmoji = defaultEmoji;
    }

    public flatbuffer.FlatBuffer metadata() { return table; }

    public boolean isDefaultEmoji() { return defaultEmoji; }
}
