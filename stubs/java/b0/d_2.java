// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (four corner sizes).
package b0;

public final class d_2 implements shape.CornerShape {
    final c_2 topStart, topEnd, bottomEnd, bottomStart;

    public d_2(c_2 topStart, c_2 topEnd, c_2 bottomEnd, c_2 bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public float cornerRadius(float w, float h, float density) {
        float m = Math.min(w, h);
        return Math.min(Math.max(topStart.toPx(density, m), bottomEnd.toPx(density, m)), m / 2);
    }
}
