// Stand-in for Compose UI's DrawStyle under its renamed name.
package r1;

public abstract class e_2 {
}
