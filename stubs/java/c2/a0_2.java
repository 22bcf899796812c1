// Stand-in for Compose UI's PointerInputScope under its renamed name.
package c2;

public interface a0_2 {
}
