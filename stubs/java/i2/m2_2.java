// Stand-in for Compose UI's SoftwareKeyboardController under its renamed name.
package i2;

public interface m2_2 {
    /** hide */
    void b();
}
