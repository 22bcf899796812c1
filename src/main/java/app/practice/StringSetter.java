/*
 * Each call to a() writes the fixed string value into holder and returns e6.l_2.a. Both kind
 * branches perform the same write, so kind has no effect, and repeated calls simply store the same
 * string again.
 */
package app.practice;

public final class StringSetter implements t6.a_2 {
    public final int kind;
    public final String value;
    public final s0.u0_2 holder;

    public StringSetter(String value, s0.u0_2 holder, int kind) {
        this.kind = kind;
        this.value = value;
        this.holder = holder;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    String text = this.value;
                    this.holder.setValue(text);
                    break;
                }
            default:
                {
                    String text = this.value;
                    this.holder.setValue(text);
                    break;
                }
        }
        return e6.l_2.a;
    }
}
