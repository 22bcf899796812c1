// Stand-in for an OkHttp marker interface (renamed) with no members.
package n7;

public interface j0_2 {
}
