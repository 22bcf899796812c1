// Stand-in for OkHttp's RequestBody.Companion and its empty body (Util.EMPTY_REQUEST).
package n7;

public final class a0_2 extends c0_2 {
    @Override
    public long a() { return 0L; }
}
