// Stand-in for androidx.compose.material3.ColorScheme under the invented name app.compose.ColorScheme, with the
// readable names its callers use; p0.j0_2 (the renamed ColorScheme) is one, so a scheme cast either way works.
package app.compose;

public abstract class ColorScheme {
    /** primary */
    public long primary;
    /** onSurfaceVariant */
    public long secondaryText;
    public long mutedText;
    public long subtle;
    public long labelColor;
    /** onSurface */
    public long textColor;
    /** outlineVariant */
    public long dividerColor;
    public long error;
    /** onPrimary on primary */
    public long badgeContent;
    public long badgeBackground;
    /** onPrimary */
    public long onButton;
    /** The cached default colours of checkboxes and icon buttons. */
    public Evidence defaultStyles;
    public FourColors cachedVibrantColors;
    public FourColors cachedOutlinedColors;
    public FourColors cachedTransparentColors;
    public FourColors cachedPrimaryTransparentColors;

    /** The colour of a ColorSchemeKeyTokens role. */
    public long role(r0.f_2 token) {
        return ((p0.j0_2) this).roles[token.ordinal()];
    }
}
