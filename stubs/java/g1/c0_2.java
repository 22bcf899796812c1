// Stand-in (renamed g1.c0_2) for the snapshot state object that the int and long states share: the state stand-in s0.d1_2.
package g1;

public class c0_2 extends s0.d1_2<Object> {
    protected c0_2(androidx.compose.runtime.MutableState<Object> a) {
        super(a);
    }
}
