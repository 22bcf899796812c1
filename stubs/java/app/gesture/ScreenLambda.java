// Stand-in for Compose UI's PointerEventPass under an invented name.
package app.gesture;

public enum ScreenLambda {
    Initial, Main, Final
}
