/*
 * Passes the stored char, turned into a one-character String, to p0.r3_2.b with d5.g_2.I(19); when
 * composer.V returns false for the changed bits, Y is called instead.
 */
package app.practice;

public final class CharacterLabel implements t6.q_2 {
    public final char character;

    public CharacterLabel(char character) {
        this.character = character;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        v.t1_2 rowScope = (v.t1_2) obj;
        s0.e0_2 composer = (s0.e0_2) obj2;
        int changed = (Integer) obj3;
        // getClass() throws NullPointerException on a null scope.
        rowScope.getClass();
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            p0.r3_2.b(String.valueOf(this.character), null, 0L, d5.g_2.I(19), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
