// Stand-in for kotlin stdlib's JDK7 platform ReflectSdkVersion (Android's SDK_INT read by reflection, null off
// Android) under the invented name the files use.
package apicompat;

public final class ApiLevel {
    public static final Integer sdkVersion;

    static {
        Integer version = null;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                version = (Integer) value;
            }
        } catch (Throwable ignored) {
        }
        sdkVersion = version;
    }

    private ApiLevel() {
    }
}
