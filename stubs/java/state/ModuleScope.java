// Stand-in for a runtime scope that is activated, under the invented name state.ModuleScope: runtime.ModuleScope.
package state;

public interface ModuleScope extends runtime.ModuleScope {
}
