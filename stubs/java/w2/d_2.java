// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver.
package w2;

public interface d_2 {
}
