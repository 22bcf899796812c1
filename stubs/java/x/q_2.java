// Stand-in for androidx.compose.foundation.lazy.LazyListState: the first visible item and its scroll offset; the
// stand-in renderer's lazy list holds every item, so the state only keeps what it was made with; x_3 is its Saver.
package x;

public final class q_2 {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;

    public static final app.ui2.b3_2 x_3 = new app.ui2.b3_2() {
        @Override
        public Object save(androidx.compose.runtime.saveable.SaverScope scope, Object value) {
            q_2 state = (q_2) value;
            return java.util.Arrays.asList(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset);
        }

        @Override
        public Object restore(Object saved) {
            java.util.List<?> list = (java.util.List<?>) saved;
            return new q_2((Integer) list.get(0), (Integer) list.get(1));
        }
    };

    public q_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
