// TODO stand-in
package f2;

public class c0_2 {
}
