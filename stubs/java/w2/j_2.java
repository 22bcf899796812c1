// Stand-in for androidx.compose.ui.text.font.FontWeight (weight 1..1000) and its companion constants.
package w2;

public class j_2 {
    public static final j_2 e = new j_2(600);
    public static final j_2 f = new j_2(800);
    public static final j_2 g = new j_2(500);
    public static final j_2 h = new j_2(400);
    public static final j_2 i = new j_2(600);
    public static final j_2 j = new j_2(700);
    public static final j_2 k = new j_2(800);

    public final int a;
    /** the weight again, under the name the saver reads */
    public final int d;

    public j_2(int weight) {
        this.a = weight;
        this.d = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && ((j_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
