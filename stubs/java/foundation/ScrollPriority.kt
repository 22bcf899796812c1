// Stand-in for foundation's MutatePriority under the invented name foundation.ScrollPriority: the renamed enum (o.j0_2).
package foundation

typealias ScrollPriority = o.j0_2
