// Stand-in for a one-item filter predicate under an invented name.
package filter;

public interface ItemPredicate {
    boolean test(Object item);
}
