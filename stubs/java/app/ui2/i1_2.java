// Stand-in for foundation's KeyboardActionScope under its renamed name: a keyboard action's receiver, which the app only
// casts (NonBlankInputHandler).
package app.ui2;

public interface i1_2 {
}
