// Stand-in for foundation's LazyLayoutPrefetchState under an invented name; the stand-in renderer composes every
// item, so nothing is prefetched.
package y;

public class Range {
}
