// Stand-in for Compose UI's MeasureResult under its renamed name.
package f2;

public interface t0_2 {
    int width();

    int height();

    /** placeChildren */
    void place(f1_2 scope);
}
