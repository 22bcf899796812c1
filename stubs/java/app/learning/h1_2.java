// Stand-in for animation-core's TwoWayConverter under the renamed name the files use; the stand-in Animatable (o.c_2)
// keeps values as they are and does not convert them.
package app.learning;

public final class h1_2 {
}
