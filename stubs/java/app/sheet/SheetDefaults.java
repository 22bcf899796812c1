// Stand-in for material3's BottomSheetDefaults under the invented name app.sheet.SheetDefaults: the sheet's shape.
package app.sheet;

public final class SheetDefaults {
    public static final b0.d_2 SHAPE = b0.e_2.b(28, 28);

    private SheetDefaults() {
    }
}
