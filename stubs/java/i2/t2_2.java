// Stand-in for Compose UI's ViewConfiguration under its renamed name.
package i2;

public interface t2_2 {
}
