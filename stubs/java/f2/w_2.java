// TODO stand-in
package f2;

public class w_2 {
}
