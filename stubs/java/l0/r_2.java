// Stand-in for foundation's legacy text-input session (the input method request): the field's value (h), IME
// options (i), keyboard actions (c), onValueChange (d), the field's state (e), selection manager (f) and view
// configuration (g), made over the field's View, its localToScreen and its input method manager.
package l0;

public class r_2 {
    public x2.w_2 h;
    public x2.k_2 i;
    public Object c;
    public t6.l_2 d;
    public Object e;
    public n0.y1_2 f;
    public i2.t2_2 g;
    public final android.view.View a;
    public final a_2 b;
    public final k_2 j;

    public r_2(android.view.View view, a_2 localToScreen, k_2 inputMethodManager) {
        this.a = view;
        this.b = localToScreen;
        this.j = inputMethodManager;
    }
}
