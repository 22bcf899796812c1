// Stand-in for foundation's Orientation under the invented name app.ui.support.ScrollOrientation: the renamed enum
// (s.j1_2).
package app.ui.support

typealias ScrollOrientation = s.j1_2
