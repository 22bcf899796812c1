package app.practice;

// The delete button of a downloaded course (DownloadListContent's Complete/Stored rows): kind 0 puts the course into
// the state that holds the course chosen for deletion.
public final class CompletedItemAction implements t6.a_2 {
    public final int kind;
    public final Object item;
    public final s0.u0_2 state;

    public CompletedItemAction(int kind, Object item, s0.u0_2 state) {
        this.kind = kind;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object a() {
        state.setValue(item);
        return e6.l_2.a;
    }
}
