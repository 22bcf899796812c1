// Stand-in for foundation's text Handle (which selection handle) under an invented name.
package text;

public enum HandleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
