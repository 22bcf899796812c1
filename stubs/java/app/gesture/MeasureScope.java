// Stand-in for Compose UI's second node event under an invented name (not layout's MeasureScope): the event a node's handleScope takes beside an InputEvent (SwitchingCallback kind 4). Nothing reads its members.
package app.gesture;

public final class MeasureScope {
}
