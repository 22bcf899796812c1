// Stand-in for Compose UI's FocusManager under its renamed name.
package n1;

public interface l_2 {
}
