// Stand-in for foundation's OverscrollEffect under the invented name foundation.OverscrollHandler: the renamed edge
// effect (q.j_2) that the Java lazy list passes in the same place.
package foundation

typealias OverscrollHandler = q.j_2
