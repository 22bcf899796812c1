package app.learning2;

/**
 * The entry a picker has selected; DispatchTask2 kind 0 puts it into the selection state as it is.
 */
public final class SelectedEntry {
}
