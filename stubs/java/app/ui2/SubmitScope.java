// Stand-in for androidx.compose.foundation.text.KeyboardActionScope under the invented name the files use: the
// receiver of a KeyboardActions callback (c0.j1_2); the callbacks here only check it is there.
package app.ui2;

public interface SubmitScope {
}
