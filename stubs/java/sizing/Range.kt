// Stand-in for Coil's Size under a second invented name, made from its first (width) and last (height) sides.
package sizing

class Range(first: Extent, last: Extent) : TargetSize(first, last)
