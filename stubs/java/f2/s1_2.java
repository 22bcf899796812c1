// TODO stand-in
package f2;

public class s1_2 {
}
