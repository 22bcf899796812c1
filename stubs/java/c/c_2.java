// Stand-in for foundation's text-field cursor drawing (drawWithContent block, renamed c.c_2): it draws the content
// and no cursor of its own, since the stand-in renderer's EditText draws its cursor.
package c;

public final class c_2 implements t6.l_2<Object, Object> {
    public c_2(Object cursorState, Object offsetMapping, Object value, Object fieldState, Object brush, int kind) {
    }

    @Override
    public Object g(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
