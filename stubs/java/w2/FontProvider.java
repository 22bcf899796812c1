// Stand-in for androidx.compose.ui.text.font.PlatformTypefaces under an invented name (the files' fonts.FontProvider;
// no class may live in a package named fonts): the files call none of its members.
package w2;

public interface FontProvider {
}
