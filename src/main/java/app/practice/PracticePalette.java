package app.practice;

/**
 * Colours of the practice screens' drawn icons (ActionSwitch kind 9's check mark). The shade is the practice screens'
 * most used accent blue.
 */
public final class PracticePalette {
    public static final long iconColor = p1.y_2.d(4283400937L);

    private PracticePalette() {
    }
}
