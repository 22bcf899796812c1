// Stand-in for Gson's ReflectionHelper under the invented name the files use: describe is constructorToString;
// accessFilter is the record helper its class initialisation makes.
package app.practice;

public final class ReflectionUtils {
    public static final Object accessFilter = new Object();

    public static String describe(java.lang.reflect.Constructor<?> constructor) {
        return com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor);
    }
}
