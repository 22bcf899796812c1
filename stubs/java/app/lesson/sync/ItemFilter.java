// Stand-in for a renamed merged lambda (invented name) passed as a layout's rulers block; the stand-in renderer has no rulers, so it is only carried.
package app.lesson.sync;

public final class ItemFilter {
    public final int kind;

    public ItemFilter(int kind) {
        this.kind = kind;
    }
}
