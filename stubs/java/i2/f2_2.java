// Stand-in for Compose UI's MotionDurationScale implementation (renamed i2.f2_2): the window's animator duration scale, kept for the stand-in renderer, whose animations do not read it.
package i2;

public final class f2_2 {
    public volatile float a = 1.0f;
}
