// Stand-in for Compose UI's GraphicsContext under the invented name graphics.GraphicsContextHolder: carried (the
// stand-in renderer makes no graphics layers).
package graphics;

public final class GraphicsContextHolder {
}
