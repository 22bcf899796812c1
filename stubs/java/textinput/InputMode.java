// Stand-in for the legacy text input session's ImeOptions under an invented name: carried, no member is called on it.
package textinput;

public class InputMode {
}
