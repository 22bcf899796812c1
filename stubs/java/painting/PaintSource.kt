// Stand-in for Compose UI's Painter under the invented name painting.PaintSource: the renamed Painter (u1.b_2).
package painting

typealias PaintSource = u1.b_2
