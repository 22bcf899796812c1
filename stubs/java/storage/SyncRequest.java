// Stand-in for a sync library's request under the invented name storage.SyncRequest (RefreshTask variant 8 hands
// it on as it is).
package storage;

public class SyncRequest {
}
