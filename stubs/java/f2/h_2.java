// TODO stand-in
package f2;

public class h_2 {
}
