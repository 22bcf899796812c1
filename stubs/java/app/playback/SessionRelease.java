// Stand-in for foundation's HoverInteraction.Exit under an invented name: the enter it ends.
package app.playback;

public class SessionRelease implements t.l_2 {
    public final SessionToken enter;

    public SessionRelease(SessionToken enter) {
        this.enter = enter;
    }
}
