// Stand-in for lifecycle-runtime-compose's LifecycleStartStopEffectScope under an invented name: the effect scope of
// LifecycleStartEffect.
package app.scope;

public interface HostScope extends c4.k_2 {
}
