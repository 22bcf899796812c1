// Stand-in for kotlinx.coroutines.Dispatchers under its renamed name: a is Default.
package e7;

public final class l0_2 {
    public static final l7.e_2 a = new l7.e_2(kotlinx.coroutines.Dispatchers.getDefault());

    private l0_2() {
    }
}
