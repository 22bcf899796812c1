// Stand-in for androidx.compose.animation.core.DecayAnimationSpecImpl: a decay spec over a float decay spec (a3.i_2);
// carried, since the stand-in's animations jump to their target.
package o;

public final class t_2 {
    public final a3.i_2 a;

    public t_2(a3.i_2 floatDecaySpec) {
        this.a = floatDecaySpec;
    }
}
