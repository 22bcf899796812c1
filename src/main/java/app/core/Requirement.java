package app.core;

/**
 * One condition a snapshot launch waits for (OwnerBarrier.launchSnapshot, MultiTask kind 21): the task
 * runs only when every requirement of its list is satisfied.
 */
public interface Requirement {
    boolean isSatisfied();
}
