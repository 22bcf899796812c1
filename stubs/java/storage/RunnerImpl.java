// Stand-in for androidx.collection's ScatterMap EmptyGroup under the invented name HttpPlatform.kt uses.
package storage;

public final class RunnerImpl {
    public static final long[] emptyData = l.t0_2.a;
}
