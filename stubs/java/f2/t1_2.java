// TODO stand-in
package f2;

public class t1_2 {
}
