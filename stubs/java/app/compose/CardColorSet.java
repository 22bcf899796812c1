// Stand-in for androidx.compose.material3.CardColors under the invented name CardColorSet: the renamed p0.x_2.
package app.compose;

public class CardColorSet extends p0.x_2 {
    public CardColorSet(long containerColor, long contentColor) {
        super(containerColor, contentColor);
    }
}
