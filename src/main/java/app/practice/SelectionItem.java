package app.practice;

/**
 * An item a list offers for choosing; DispatchTask2 kind 4 hands it to the selection callback with true.
 */
public final class SelectionItem {
}
