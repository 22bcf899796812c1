// Stand-in for SharingStarted.Eagerly and SharingStarted.Lazily under the invented name the files use.
package flows;

public final class StartPolicies {
    public static final StartPolicy EAGER = new StartPolicy() {
        @Override
        public String toString() {
            return "SharingStarted.Eagerly";
        }
    };
    public static final StartPolicy LAZY = new StartPolicy() {
        @Override
        public String toString() {
            return "SharingStarted.Lazily";
        }
    };

    private StartPolicies() {
    }
}
