// Stand-in for Coil's Target (renamed): i is onStart(placeholder).
package l5;

public interface a_2 {
    default void i(images.ImageData placeholder) {
    }
}
