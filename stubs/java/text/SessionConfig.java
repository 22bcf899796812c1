// Stand-in for androidx.compose.ui.text.ParagraphStyle under an invented name: alignment, direction, line height,
// indent, platform style, line-height style, line break, hyphens and motion (0 or null: unspecified); merge lets the
// other style's specified values win.
package text;

public final class SessionConfig {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final style.IndentSpec indent;
    public final PlatformStyle platformStyle;
    public final style.LineHeightSpec lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final style.MotionSpec motion;

    public SessionConfig(int textAlign, int textDirection, long lineHeight, style.IndentSpec indent,
            PlatformStyle platformStyle, style.LineHeightSpec lineHeightStyle, int lineBreak, int hyphens,
            style.MotionSpec motion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.indent = indent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.motion = motion;
    }

    public SessionConfig merge(SessionConfig other) {
        if (other == null) return this;
        return new SessionConfig(other.textAlign != 0 ? other.textAlign : textAlign,
                other.textDirection != 0 ? other.textDirection : textDirection,
                other.lineHeight != 0 ? other.lineHeight : lineHeight, other.indent != null ? other.indent : indent,
                other.platformStyle != null ? other.platformStyle : platformStyle,
                other.lineHeightStyle != null ? other.lineHeightStyle : lineHeightStyle,
                other.lineBreak != 0 ? other.lineBreak : lineBreak, other.hyphens != 0 ? other.hyphens : hyphens,
                other.motion != null ? other.motion : motion);
    }
}
