// Stand-in for Compose UI's RectangleShape (its class) under its renamed name.
package p1;

public final class h0_2 implements l0_2 {
}
