// Stand-in for the predicate of a saveable (renamed package f1) under the invented name f1.Predicate.
package f1;

public interface Predicate {
    boolean test(Object value);
}
