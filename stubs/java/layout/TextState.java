// Stand-in for Compose UI's TextFieldValue under an invented name: the value a text input session starts with
// (SwitchLambda kind 0 hands it to NodeCoroutineHandler.bind).
package layout;

public final class TextState {
}
