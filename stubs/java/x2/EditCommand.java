// Stand-in for androidx.compose.ui.text.input.EditCommand under the invented name the files use: the renamed x2.g_2.
package x2;

public interface EditCommand extends g_2 {
}
