// Stand-in for R8's merged statics a.a_2: the Compose UI member (painterResource).
package a;

public final class a_2 {
    private a_2() {
    }

    /** painterResource(id) */
    public static u1.b_2 C(int id, Object composer) {
        return new u1.b_2(id);
    }
}
