// Stand-in for androidx.compose.ui.text.input's legacy platform text-input adapter: its node (a), the running session
// (c) and the flow of show-keyboard requests (i(), null while no session runs); the stand-in renderer's EditText
// takes input itself, so nothing starts one.
package l0;

public class b_2 {
    /** the text-input modifier node, none while no session runs */
    public l0.m_2 a;
    public Object c;
    public h7.n_2 b;

    public h7.n_2 i() {
        return b;
    }
}
