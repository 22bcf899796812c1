// Stand-in for R8's merged statics p5.q0_2: the toString outline that appends an int and a closing text.
package p5;

public class q0_2 {
    public static String o(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
