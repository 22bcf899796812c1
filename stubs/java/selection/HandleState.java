// Stand-in for foundation's text-field cursor handle state under an invented name: the handle's position (packed
// Offset).
package selection;

public class HandleState {
    public long position;

    public long getPosition() {
        return position;
    }
}
