// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo under an invented name (its type only).
package w2;

public final class FontInfo {
}
