// Stand-in for foundation's TextFieldScrollerPosition under a second invented name (app.ui2's): the same class as
// text.ScrollBounds, whose members it takes.
package app.ui2;

public class ScrollMetrics extends text.ScrollBounds {
}
