// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver under an invented name (its type only).
package fonts;

public interface FontResolver {
}
