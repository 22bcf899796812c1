// Stand-in for R8's merged statics a2.a_2: the hashCode and string-building outlines of the data classes.
package a2;

public class a_2 {
    /** (hash + value.hashCode()) * multiplier */
    public static int c(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** (hash + value) * multiplier */
    public static int b(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static StringBuilder s(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    public static void x(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static String p(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String n(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    public static String l(String a, String b) {
        return a + b;
    }

    public static String k(String prefix, int value) {
        return prefix + value;
    }

    public static String i(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String g(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static String h(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static StringBuilder q(int first, int second, String prefix, String middle, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }

    /** Updater.set(hash, setter) once the hash is known to differ: remembers it and applies it to the node. */
    @SuppressWarnings("unchecked")
    public static void v(int remembered, s0.e0_2 composer, int hash, h2.d_2 setter) {
        composer.c.updateRememberedValue(remembered);
        composer.c.apply(hash, (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (kotlin.jvm.functions.Function2) setter);
    }
}
