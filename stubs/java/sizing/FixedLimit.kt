// Stand-in for Coil's Dimension.Pixels under a second invented name: PixelExtent is it.
package sizing

typealias FixedLimit = PixelExtent
