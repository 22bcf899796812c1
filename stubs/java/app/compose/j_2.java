// Stand-in for Material3's AlertDialog paddings (AlertDialogKt): IconPadding f, TextPadding g.
package app.compose;

public final class j_2 {
    public static final v.n1_2 f = new v.n1_2(0, 0, 0, 16);
    public static final v.n1_2 g = new v.n1_2(0, 0, 0, 24);

    private j_2() {
    }
}
