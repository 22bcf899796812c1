// Stand-in for material3's TextFieldDefaults minimum size (MinWidth 280 dp, MinHeight 56 dp) under an invented name.
package app.compose;

public final class Attempt {
    public static final float minWidth = 280;
    public static final float minHeight = 56;

    private Attempt() {
    }
}
