package app.practice;

/**
 * Where a navigation event leads; DispatchTask2 kind 10 notes when the gate is reached.
 */
public enum Destination { Gate }
