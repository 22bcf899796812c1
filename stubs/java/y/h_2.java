// Stand-in for foundation's StickyItemsPlacement under its renamed name (the lazy list's sticky header placement).
package y;

public interface h_2 {
}
