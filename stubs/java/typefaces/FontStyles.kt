// Stand-in for Compose UI's getAndroidTypefaceStyle under the invented name typefaces.FontStyles: bold from weight 600,
// italic for style 1.
package typefaces

object FontStyles {
    @JvmStatic
    fun styleOf(weight: w2.TextColorToken, style: Int): Int {
        val bold = weight.a >= 600
        val italic = style == 1
        return when {
            bold && italic -> android.graphics.Typeface.BOLD_ITALIC
            bold -> android.graphics.Typeface.BOLD
            italic -> android.graphics.Typeface.ITALIC
            else -> android.graphics.Typeface.NORMAL
        }
    }
}
