/*
 * Lists the two launch modes, Gate and Session, with ordinals 0 and 1.
 */
package app.practice;

public enum LaunchMode { Gate, Session }
