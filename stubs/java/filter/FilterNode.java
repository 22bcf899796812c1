// Stand-in for a node that holds an optional item filter under an invented name.
package filter;

public class FilterNode {
    public ItemPredicate predicate;

    public FilterNode(ItemPredicate predicate) {
        this.predicate = predicate;
    }
}
