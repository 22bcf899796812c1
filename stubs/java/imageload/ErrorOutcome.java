// Stand-in for Coil's ErrorResult under the invented name the files use: the error image, the request and the failure.
package imageload;

public final class ErrorOutcome {
    public final images.ImageData image;
    public final LoadRequest request;
    public final Throwable throwable;

    public ErrorOutcome(images.ImageData image, LoadRequest request, Throwable throwable) {
        this.image = image;
        this.request = request;
        this.throwable = throwable;
    }
}
