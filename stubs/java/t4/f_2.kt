// Stand-in for Coil's EventListener (renamed): image.Pipeline is it.
package t4

typealias f_2 = image.Pipeline
