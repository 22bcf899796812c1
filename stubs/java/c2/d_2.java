// Stand-in for a Function0 of Compose UI's pointer input package under its renamed name (a rectangle provider).
package c2;

public interface d_2 extends t6.a_2 {
}
