// Stand-in for a class R8 merged (a3.i_2): kotlin.text.MatchResult.Destructured (e, the match) and animation-core's
// SplineBasedFloatDecayAnimationSpec (e, the density); each is built from its one value.
package a3;

public final class i_2 {
    public final Object e;

    public i_2(Object value) {
        this.e = value;
    }
}
