// Stand-in for androidx.compose.runtime.Composer under the invented name app.runtime.Composer: the composer wrapper s0.e0_2.
package app.runtime;

public class Composer extends runtime.Composer {
    protected Composer(androidx.compose.runtime.Composer c) {
        super(c);
    }
}
