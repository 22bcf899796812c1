// Stand-in for foundation's MouseWheelVelocityTracker under an invented name: one 1-D velocity tracker per axis.
package app.data;

public final class VelocityPair {
    public final d2.c_2 horizontal = new d2.c_2(0);
    public final d2.c_2 vertical = new d2.c_2(0);
}
