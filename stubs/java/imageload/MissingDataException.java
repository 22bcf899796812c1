// Stand-in for Coil's NullRequestDataException under the invented name the files use.
package imageload;

public final class MissingDataException extends RuntimeException {
    public MissingDataException() {
        super("The request's data is null.");
    }
}
