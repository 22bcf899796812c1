// Stand-in for foundation's DeadKeyCombiner: the dead key (accent) waiting for the next key.
package app.ui2;

public final class DeadKeyCombiner {
    public Integer pendingDeadChar;
}
