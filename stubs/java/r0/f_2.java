// Stand-in for androidx.compose.material3.tokens.ColorSchemeKeyTokens: the colour roles, in p0.j0_2's order.
package r0;

public enum f_2 {
    Primary, OnPrimary, PrimaryContainer, OnPrimaryContainer, InversePrimary, Secondary, OnSecondary,
    SecondaryContainer, OnSecondaryContainer, Tertiary, OnTertiary, TertiaryContainer, OnTertiaryContainer, Background,
    OnBackground, Surface, OnSurface, SurfaceVariant, OnSurfaceVariant, SurfaceTint, InverseSurface, InverseOnSurface,
    Error, OnError, ErrorContainer, OnErrorContainer, Outline, OutlineVariant, Scrim
}
