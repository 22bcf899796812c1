// Stand-in for the kinds of line icon that TaskLambda's icon painter draws, in its drawing order: calendar with a
// check, note with a pen, review arrow with a letter, bar chart, open book, gauge, magnifier and medal. Only the
// order is known, so the names describe the drawings.
package ui;

public enum IconKind {
    CALENDAR,
    NOTE,
    REVIEW,
    CHART,
    BOOK,
    GAUGE,
    SEARCH,
    MEDAL
}
