// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo under an invented name (its type only).
package fonts;

public final class FontInfo {
}
