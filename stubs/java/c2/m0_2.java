// Stand-in for Compose UI's SuspendingPointerInputModifierNodeImpl under its renamed name: a pointer input scope
// and its bounds' size (A, a packed IntSize).
package c2;

public class m0_2 implements a0_2 {
    public long A;
}
