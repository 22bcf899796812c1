// Stand-in for Gson's ObjectConstructor under the invented name the files use: createInstance is construct().
package app.attendance;

public interface DelegateProvider {
    Object createInstance();
}
