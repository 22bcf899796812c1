// TODO stand-in
package o1;

public class Duration2 {
}
