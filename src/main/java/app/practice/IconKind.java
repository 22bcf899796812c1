package app.practice;

/**
 * The profile menu's icons in IconPainter's drawing order: a person, a bell, a page, sliders, a gear and an
 * information circle. Only the order is known, so the names describe the drawings.
 */
public enum IconKind {
    PERSON,
    BELL,
    PAGE,
    SLIDERS,
    GEAR,
    INFO
}
