// Stand-in for foundation's MagnifierPositionInRoot semantics key holder under an invented name: tracker is the key.
package app.playback;

public final class Submission {
    public static final app.semantics.Tracker tracker = new app.semantics.Tracker();

    private Submission() {
    }
}
