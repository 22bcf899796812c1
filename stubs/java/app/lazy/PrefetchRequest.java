// Stand-in for a lazy layout's prefetch request under an invented name: job is completed when the request ends.
package app.lazy;

public class PrefetchRequest {
    public e7.q_2 job;
}
