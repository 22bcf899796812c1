// Stand-in for foundation's TextFieldScrollerPosition under its renamed name: the same class as ScrollMetrics (and
// text.ScrollBounds), with the offset (a) and orientation (f) under the renamed names, and update (a), which keeps
// the cursor in view.
package app.ui2;

public class p2_2 extends ScrollMetrics {
    public final runtime.FloatHolder a = offset;
    public final s0.d1_2<s.j1_2> f = orientation;
    private o1.c_2 previousCursorRect = new o1.c_2(0f, 0f, 0f, 0f);

    /** update(orientation, cursorRect, containerSize, textFieldSize) */
    public void a(s.j1_2 orientation, o1.c_2 cursorRect, int containerSize, int textFieldSize) {
        float difference = textFieldSize - containerSize;
        maximum.setFloat(difference);
        if (cursorRect.a != previousCursorRect.a || cursorRect.b != previousCursorRect.b) {
            boolean vertical = orientation == s.j1_2.Vertical;
            float cursorStart = vertical ? cursorRect.b : cursorRect.a;
            float cursorEnd = vertical ? cursorRect.d : cursorRect.c;
            float start = offset.getFloat();
            float end = start + containerSize;
            float change;
            if (cursorEnd > end) {
                change = cursorEnd - end;
            } else if (cursorStart < start) {
                change = cursorEnd - cursorStart > containerSize ? cursorEnd - end : cursorStart - start;
            } else {
                change = 0f;
            }
            offset.setFloat(start + change);
            previousCursorRect = cursorRect;
        }
        offset.setFloat(Math.max(0f, Math.min(offset.getFloat(), difference)));
    }
}
