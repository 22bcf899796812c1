package sync;

public interface SyncComponent {
}
