// Stand-in for Compose UI's Android text toolbar (renamed h0.i_2): e is its snapshot observer, h the action mode
// it shows (ResultCleanupTask kind 2 finishes it and clears it).
package h0;

public final class i_2 {
    public g1.x_2 e;
    public android.view.ActionMode h;
}
