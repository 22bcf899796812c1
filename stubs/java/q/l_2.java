// Stand-in for a foundation class under its renamed name whose static int the code reads only to load the class.
package q;

public final class l_2 {
    public static final int a = 0;

    private l_2() {
    }
}
