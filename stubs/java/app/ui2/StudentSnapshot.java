// Stand-in under an invented app-package name for the two callbacks a foundation text field hands its input session
// (SwitchLambda kind 0: the value callback and the IME action callback); nothing calls a member of it.
package app.ui2;

public class StudentSnapshot {
}
