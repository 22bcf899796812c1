// Stand-in for Compose UI's ContentScale under its renamed name.
package f2;

public interface i_2 {
}
