// Stand-in for coil-compose's merged SubcomposeAsyncImage content lambda (invented name): kind 14 holds the
// placeholder and error content; the SubcomposeAsyncImage stand-in (imageview.ImageContent) carries it and ignores it.
package lambdas;

public final class SlotLambda {
    public final int kind;
    public final c1.h_2 placeholder;
    public final c1.h_2 error;

    public SlotLambda(int kind, c1.h_2 placeholder, c1.h_2 error) {
        this.kind = kind;
        this.placeholder = placeholder;
        this.error = error;
    }
}
