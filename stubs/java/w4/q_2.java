// Stand-in for Coil's ImageSource (renamed).
package w4;

public interface q_2 {
}
