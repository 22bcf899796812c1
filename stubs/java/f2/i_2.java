// TODO stand-in
package f2;

public class i_2 {
}
