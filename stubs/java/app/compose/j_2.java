// Stand-in for Material3's AlertDialogKt statics under an invented name: f is TitlePadding (bottom 16dp), g is
// TextPadding (bottom 24dp).
package app.compose;

public final class j_2 {
    public static final v.n1_2 f = new v.n1_2(0f, 0f, 0f, 16f);
    public static final v.n1_2 g = new v.n1_2(0f, 0f, 0f, 24f);

    private j_2() {
    }
}
