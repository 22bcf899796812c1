package app.learning2;

/** A plan change reached while the plan's session was not active, which the sync may not apply. */
public final class PatchVerifier extends IllegalStateException {
    public PatchVerifier() {
        super("Inactive plan changed");
    }
}
