// Stand-in for a runtime scope that is activated under the invented name runtime.ModuleScope.
package runtime;

public interface ModuleScope {
    void activate();
}
