// Stand-in for kotlin stdlib's ReflectAddSuppressedMethod (Throwable.addSuppressed found by reflection, or null) under
// the invented name the files use.
package reflectcompat;

import java.lang.reflect.Method;

public final class SuppressedMethod {
    public static final Method addSuppressedMethod;

    static {
        Method found = null;
        for (Method method : Throwable.class.getMethods()) {
            if (method.getName().equals("addSuppressed") && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0] == Throwable.class) {
                found = method;
                break;
            }
        }
        addSuppressedMethod = found;
    }

    private SuppressedMethod() {
    }
}
