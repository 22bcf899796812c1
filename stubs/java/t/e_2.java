// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Unfocus (the focus it ends in a).
package t;

public final class e_2 implements l_2 {
    public final d_2 a;

    public e_2(d_2 focus) {
        this.a = focus;
    }
}
