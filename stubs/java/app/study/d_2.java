// Stand-in for compose text's AndroidParagraphIntrinsics (renamed): e its font family resolver, j the tracker of the
// typefaces it has resolved.
package app.study;

public final class d_2 {
    public Object e;
    public a3.o_2 j;
}
