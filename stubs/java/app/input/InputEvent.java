// Stand-in for Compose UI's key event under an invented name: the event a node's handleEvent takes (SwitchingCallback kind 3). Nothing reads its members.
package app.input;

public final class InputEvent {
}
