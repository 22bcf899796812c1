// Stand-in for foundation's BringIntoViewSpec under an invented name: the stand-in renderer's default spec, whose
// scroll distance is s.h_2.scrollDistance and whose animation jumps to its target in one frame (s.c3_2).
package app.ui.support;

public class d_2 {
}
