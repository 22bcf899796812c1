// Stand-in for a renamed library class that app.startup.PriorityComparator sorts; no members are used.
package k5;

public class b_2 {
}
