// Stand-in for androidx.compose.foundation.BorderStroke under the invented name border.Stroke: the renamed q.v_2.
package border;

public class Stroke extends q.v_2 {
    public Stroke(float width, long color) {
        super(width, color);
    }
}
