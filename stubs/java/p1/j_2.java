// Stand-in for Compose UI's PathMeasure (AndroidPathMeasure) under its renamed name; a is the Android PathMeasure.
package p1;

public class j_2 {
    public final android.graphics.PathMeasure a = new android.graphics.PathMeasure();

    /** getSegment(start, stop, destination) */
    public boolean a(float start, float stop, i_2 destination) {
        return a.getSegment(start, stop, destination.a, true);
    }
}
