// Stand-in for Compose UI's graphics Brush under the invented name app.graphics.Painter: the renamed Brush (p1.o_2).
package app.graphics;

public abstract class Painter extends p1.o_2 {
}
