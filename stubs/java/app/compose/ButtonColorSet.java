// Stand-in for androidx.compose.material3.ButtonColors under the invented name ButtonColorSet: the renamed p0.n_2.
package app.compose;

public class ButtonColorSet extends p0.n_2 {
    public ButtonColorSet(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        super(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
