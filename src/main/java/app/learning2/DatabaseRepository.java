/*
 * Subclass of CacheIdentityChangedException that carries a non-null DeviceLearningRoundRecord in
 * store.
 */
package app.learning2;

public final class DatabaseRepository extends CacheIdentityChangedException {
    public final DeviceLearningRoundRecord store;

    public DatabaseRepository(DeviceLearningRoundRecord deviceLearningRoundRecord) {
        deviceLearningRoundRecord.getClass();
        this.store = deviceLearningRoundRecord;
    }
}
