// Stand-in for foundation's TextFieldCursorKt: DefaultCursorThickness, 2.dp.
package app.ui2;

public final class z1_2 {
    public static final float a = 2.0f;
}
