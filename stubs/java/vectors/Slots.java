// Stand-in for the runtime's MutableVector under an invented name: its content array and size.
package vectors;

public class Slots {
    public Object[] content = new Object[16];
    public int size;
}
