// Stand-in for Gson's UnsafeAllocator under the invented name the files use: allocate is the real one's newInstance.
package app.practice;

public final class UnsafeAllocator {
    public static final UnsafeAllocator INSTANCE = new UnsafeAllocator();

    public Object allocate(Class<?> type) throws Exception {
        return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(type);
    }
}
