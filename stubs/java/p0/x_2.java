// Stand-in for androidx.compose.material3.CardColors (container and content colours).
package p0;

public class x_2 {
    public final long a;
    public final long b;

    public x_2(long containerColor, long contentColor) {
        this.a = containerColor;
        this.b = contentColor;
    }
}
