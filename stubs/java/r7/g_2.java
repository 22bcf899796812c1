// Stand-in for OkHttp's connection-pool call reference (renamed): a is its live flag.
package r7;

public final class g_2 {
    public boolean a = true;
}
