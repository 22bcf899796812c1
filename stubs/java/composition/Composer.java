// Stand-in for androidx.compose.runtime.Composer under the invented name composition.Composer: the composer wrapper s0.e0_2.
package composition;

public class Composer extends s0.Composer {
    protected Composer(androidx.compose.runtime.Composer c) {
        super(c);
    }
}
