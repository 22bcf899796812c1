// Stand-in for the holder of a Compose UI subcomposition's current state under an invented name.
package layout;

public class SubmissionPhase {
    public WordItem item;

    public WordItem current() {
        return item;
    }
}
