// Stand-in for foundation's ScrollState (as its scroll delta consumer sees it) under an invented name: the position
// and its limit in px, and the sub-pixel remainder carried between deltas.
package foundation;

public class ScrollHandler {
    public final runtime.FloatCell position = new runtime.FloatCell(0f);
    public final runtime.FloatCell limit = new runtime.FloatCell(Float.MAX_VALUE);
    public float remainder;
}
