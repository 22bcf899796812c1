// Stand-in for Compose runtime's mutableIntStateOf under the invented name runtime.IntStateCell: an int state.
package runtime;

public class IntStateCell extends s0.a1_2 {
    public IntStateCell(int value) {
        super(value);
    }
}
