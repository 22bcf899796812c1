// Stand-in for Compose UI's VelocityTracker1D under its renamed name: the files only feed it samples, which the
// stand-in renderer (no flings) has no use for.
package d2;

public class c_2 {
    public c_2(int strategy) {
    }

    /** Adds a sample: value at time. */
    public void a(float value, long time) {
    }
}
