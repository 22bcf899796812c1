// Stand-in for Compose UI's SortedSet of layout nodes under the invented name work.TaskSet; the stand-in renderer lays its Views out itself, so the nodes keep the order they were added in.
package work;

import java.util.LinkedHashSet;

public class TaskSet extends LinkedHashSet<Object> {
}
