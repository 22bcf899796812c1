// Stand-in for Compose UI's WindowInfo under its renamed name.
package i2;

public interface w2_2 {
}
