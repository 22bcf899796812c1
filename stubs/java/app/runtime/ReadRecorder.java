// Stand-in for the SnapshotStateObserver's scope map under an invented name, as the read observer that records a read.
package app.runtime;

public interface ReadRecorder {
    void recordRead(Object value);
}
