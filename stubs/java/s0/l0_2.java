// Stand-in for the runtime's JoinedKey (renamed s0.l0_2): two keys that are equal when both are.
package s0;

import java.util.Objects;

public final class l0_2 {
    public final Object a;
    public final Object b;

    public l0_2(Object left, Object right) {
        this.a = left;
        this.b = right;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof l0_2 && Objects.equals(a, ((l0_2) o).a) && Objects.equals(b, ((l0_2) o).b);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a) * 31 + Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "JoinedKey(left=" + a + ", right=" + b + ")";
    }
}
