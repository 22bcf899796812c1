// Stand-in for androidx.compose.runtime.CompositionImpl (renamed s0.o_2): its observation maps, j (state to scopes) and m (derived state to scopes).
package s0;

public class o_2 implements l_2 {
    public final l.m0_2 j = new l.m0_2();
    public final l.m0_2 m = new l.m0_2();
}
