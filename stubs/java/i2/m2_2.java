// Stand-in for Compose UI's SoftwareKeyboardController under its renamed name.
package i2;

public interface m2_2 {
    /** show */
    default void a() {
    }

    /** hide */
    void b();
}
