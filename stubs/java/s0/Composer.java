// Stand-in for androidx.compose.runtime.Composer under the invented name s0.Composer: the composer wrapper s0.e0_2.
package s0;

public class Composer extends runtime.UiComposer {
    protected Composer(androidx.compose.runtime.Composer c) {
        super(c);
    }
}
