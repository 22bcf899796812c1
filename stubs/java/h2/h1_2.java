// TODO stand-in
package h2;

public class h1_2 {
}
