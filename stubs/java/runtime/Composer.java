// Stand-in for androidx.compose.runtime.Composer under the invented name runtime.Composer: the composer wrapper s0.e0_2.
package runtime;

public class Composer extends s0.e0_2 {
    protected Composer(androidx.compose.runtime.Composer c) {
        super(c);
    }
}
