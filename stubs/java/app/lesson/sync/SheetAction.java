// Stand-in for one of foundation/material's bottom-sheet drag roles under an invented name; the plain renderer
// drives no sheet drag, and the callers only pass it on to the pointer block.
package app.lesson.sync;

public final class SheetAction {
}
