// Stand-in for Compose runtime's retained-values provider under an invented name (app.ui.ActionDispatcher kind 9 reads
// the store its owner holds: a sync.ManualSyncLogger, the managed values store).
package platform;

public final class CourseSyncEligibility {
    public final Owner owner;

    public CourseSyncEligibility(Owner owner) {
        this.owner = owner;
    }

    public static final class Owner {
        public Object values;
    }
}
