// Stand-in for kotlin.jvm.internal.FunctionAdapter under the invented name adapter.KeyedValue: key() is getFunctionDelegate().
package adapter;

public interface KeyedValue {
    base.Key2 key();
}
