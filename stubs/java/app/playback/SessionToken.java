// Stand-in for foundation's HoverInteraction.Enter under an invented name.
package app.playback;

public class SessionToken implements t.l_2 {
}
