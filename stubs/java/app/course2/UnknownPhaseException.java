// Stand-in for kotlin.NoWhenBranchMatchedException under the invented name the files use (a when over an enum with no
// matching branch).
package app.course2;

public class UnknownPhaseException extends kotlin.NoWhenBranchMatchedException {
    public UnknownPhaseException() {
        super();
    }
}
