// Stand-in for androidx.compose.material3.MotionScheme under the renamed name app.compose.j1_2: carried (the stand-in's
// animations jump to their target).
package app.compose;

public class j1_2 {
    /** MotionScheme.standard() */
    public static final j1_2 STANDARD = new j1_2();
}
