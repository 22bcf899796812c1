// Stand-in for Compose UI's ContentScale under the invented name scaling.ContentScaling: the renamed interface (f2.i_2).
package scaling

typealias ContentScaling = f2.i_2
