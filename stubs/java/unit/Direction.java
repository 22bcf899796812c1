// Stand-in for Compose UI's LayoutDirection under the invented name unit.Direction.
package unit;

public enum Direction {
    Ltr, Rtl
}
