// Stand-in for Compose UI's Placeable under an invented name (layout.Placeable with this name).
package app.layout;

public abstract class LessonItem extends layout.Placeable {
}
