// Stand-in for a merged suspend-lambda holder of Compose UI's pointer input under its renamed name: it carries the
// value (c) that its block works on.
package c2;

public class y_2 {
    public Object c;
}
