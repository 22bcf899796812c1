// TODO stand-in
package f2;

public class u1_2 {
}
