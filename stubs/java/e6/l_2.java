// Stand-in for kotlin.Unit under its renamed name (kotlin.Unit is final, so it stands beside it).
package e6;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
