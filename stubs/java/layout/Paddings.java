// Stand-in for foundation-layout's PaddingKt under an invented name.
package layout;

public final class Paddings {
    private Paddings() {
    }

    public static host.ui.Mod padding(i1.o_2 modifier, float all) {
        return Dimens.padding(modifier, all);
    }
}
