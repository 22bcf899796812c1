// Stand-in for foundation's isStylusHandwritingSupported under a renamed holder: stylus handwriting is offered from API 34.
package k0;

public final class e_2 {
    public static final boolean a = android.os.Build.VERSION.SDK_INT >= 34;
}
