// Stand-in for androidx.compose.material3.CardElevation: carried, not drawn.
package p0;

public class y_2 {
    public final float a;

    public y_2(float elevation) {
        this.a = elevation;
    }
}
