// Stand-in for ui-text's AndroidFontLoader under the invented name app.broad.ResolverLoader (built with R8's kind
// 3): the font loader that the renamed font-family resolver w2.e_2 holds; the stand-in renderer uses the platform's
// default fonts, so it loads nothing itself.
package app.broad;

public final class ResolverLoader {
    final int kind;

    public ResolverLoader(int kind) {
        this.kind = kind;
    }
}
