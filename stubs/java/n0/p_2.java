// Stand-in for R8's merged statics n0.p_2 of foundation's selection layout: createAndPutSubSelection (a).
package n0;

public final class p_2 {
    private p_2() {
    }

    /**
     * createAndPutSubSelection: the selectable's part of the selection, from start to end (swapped when the handles
     * crossed), put under its id.
     */
    public static void a(l.c0_2 subSelections, app.lesson.sync.b0_2 selection, y_2 info, int start, int end) {
        int from = selection.c ? end : start;
        int to = selection.c ? start : end;
        subSelections.set(info.a, new app.lesson.sync.b0_2(new selection.Anchor(null, from, info.a),
                new selection.Anchor(null, to, info.a), from > to));
    }
}
