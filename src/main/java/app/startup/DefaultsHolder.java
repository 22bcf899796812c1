/*
 * Holds the one t3.g_2 key that ComponentFactory and ComponentHolder both use.
 */
package app.startup;

public abstract class DefaultsHolder {
    public static final t3.g_2 defaultValue = new t3.g_2(e6.l_2.a);
}
