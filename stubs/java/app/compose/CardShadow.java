// Stand-in for androidx.compose.material3.CardElevation under the invented name CardShadow: the renamed p0.y_2, carried, not drawn.
package app.compose;

public class CardShadow extends p0.y_2 {
    public CardShadow(float elevation) {
        super(elevation);
    }
}
