// Stand-in for androidx.compose.runtime.Composer under the invented name app.state.Composer: the composer wrapper s0.e0_2.
package app.state;

public final class Composer extends runtime.GroupComposer {
    public Composer(androidx.compose.runtime.Composer c) {
        super(c);
    }
}
