// Stand-in for the runtime's ReusableComposition under the invented name runtime.RecordingSession.
package runtime;

public interface RecordingSession {
    void deactivate();
}
