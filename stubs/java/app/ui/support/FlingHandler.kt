// Stand-in for foundation's FlingBehavior under the invented name app.ui.support.FlingHandler: the renamed default
// fling behaviour (s.k_2) that the Java lazy list passes in the same place.
package app.ui.support

typealias FlingHandler = s.k_2
