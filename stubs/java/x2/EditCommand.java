// Stand-in for androidx.compose.ui.text.input.EditCommand under the invented name the files use.
package x2;

public interface EditCommand {
}
