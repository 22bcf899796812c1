// Stand-in for Compose UI's DrawTransform of a draw context (renamed into the app's package): the context (e) whose
// canvas it moves; x translates, s rotates by degrees about a pivot.
package app.practice;

public final class bs {
    public final a3.o_2 e;

    public bs(a3.o_2 context) {
        this.e = context;
    }

    public void x(float left, float top) {
        e.e().a.translate(left, top);
    }

    public void s(float degrees, long pivot) {
        e.e().a.rotate(degrees, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}
