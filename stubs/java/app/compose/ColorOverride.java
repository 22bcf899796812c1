// Stand-in for androidx.compose.material3.RippleConfiguration under the invented name ColorOverride: its colour (16: unspecified).
package app.compose;

public class ColorOverride {
    public final long color;

    public ColorOverride(long color) {
        this.color = color;
    }
}
