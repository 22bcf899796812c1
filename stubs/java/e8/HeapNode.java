// Stand-in for a heap node (invented name): its deadline and its index in the heap.
package e8;

public class HeapNode {
    public long deadline;
    public int index = -1;
}
