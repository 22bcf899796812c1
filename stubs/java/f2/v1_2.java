// TODO stand-in
package f2;

public class v1_2 {
}
