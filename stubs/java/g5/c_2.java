// Stand-in for a renamed library class that app.startup.PriorityComparator sorts; no members are used.
package g5;

public class c_2 {
}
