// Stand-in for compose text's typeface-resolving lambda of AndroidParagraphIntrinsics (renamed): e the intrinsics it
// resolves typefaces for.
package app.study;

public final class c_2 {
    public Object e;
}
