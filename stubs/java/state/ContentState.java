// Stand-in for the state that CourseUtils.rememberContentState remembers for a host's content, under the invented
// name state.ContentState: a DisposableEffect releases it when it leaves the composition.
package state;

public class ContentState implements tracking.Tracker {
    public final c1.h_2 spec;
    public boolean released;

    public ContentState(c1.h_2 spec) {
        this.spec = spec;
    }

    @Override
    public void release() {
        released = true;
    }
}
