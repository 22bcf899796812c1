// TODO stand-in
package h2;

public class e2_2 {
}
