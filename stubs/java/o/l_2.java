// Stand-in for androidx.compose.animation.core.AnimationVector1D: one animated float (a).
package o;

public final class l_2 {
    public float a;

    public l_2(float value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }
}
