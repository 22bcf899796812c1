// Stand-in for Compose UI's ColorFilter under its renamed name.
package p1;

public class l_2 {
}
