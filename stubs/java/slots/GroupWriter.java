// Stand-in for the Compose slot table's SlotWriter under the invented name slots.GroupWriter: the members a group closer calls.
package slots;

public interface GroupWriter {
    int getParent();

    int getCurrentGroupEnd();

    int skipToGroupEnd();

    boolean isNode(int index);

    int endGroup();
}
