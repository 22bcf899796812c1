// Stand-in for foundation's TextFieldScrollerPosition under an invented name: the scroll offset and its maximum.
package text;

public class ScrollBounds {
    public final runtime.FloatHolder offset = new runtime.FloatHolder(0f);
    public final runtime.FloatHolder maximum = new runtime.FloatHolder(0f);
}
