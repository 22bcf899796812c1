// Stand-in for emoji2's EmojiProcessor.MarkExclusionCallback under an invented name (kind 1 of its merged callbacks):
// an emoji sequence equal to the exclusion is marked excluded (flag bit 2) and the walk stops there.
package tokens;

public final class TokenHolder implements emoji.EmojiCallback {
    public final String exclusion;
    public final int kind;

    public TokenHolder(String exclusion, int kind) {
        this.exclusion = exclusion;
        this.kind = kind;
    }

    @Override
    public boolean handle(CharSequence text, int start, int end, emoji.GlyphRecord record) {
        if (android.text.TextUtils.equals(text.subSequence(start, end), exclusion)) {
            record.flags |= 4;
            return false;
        }
        return true;
    }

    @Override
    public Object result() {
        return this;
    }
}
