// Stand-in for Compose foundation's alignPopupAxis (the context menu's popup position) under the invented name the
// files use: one axis of a popup at position, kept in the window, on the start side when closeAffinity.
package app.practice;

public final class Measurer {
    private Measurer() {
    }

    public static int measure(int position, int popupLength, int windowLength, boolean closeAffinity) {
        if (popupLength >= windowLength) {
            return closeAffinity ? 0 : windowLength - popupLength;
        }
        if (fitsBefore(position, popupLength, windowLength, !closeAffinity)) {
            return closeAffinity ? position : position - popupLength;
        }
        if (fitsBefore(position, popupLength, windowLength, closeAffinity)) {
            return closeAffinity ? position - popupLength : position;
        }
        return closeAffinity ? windowLength - popupLength : 0;
    }

    private static boolean fitsBefore(int position, int popupLength, int windowLength, boolean closeAffinity) {
        return closeAffinity ? popupLength <= position : windowLength - popupLength > position;
    }
}
