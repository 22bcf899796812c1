// TODO stand-in
package f2;

public class z_2 {
}
