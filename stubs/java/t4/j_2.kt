// Stand-in for Coil's Image (renamed): images.ImageData is it.
package t4

typealias j_2 = images.ImageData
