// Stand-in for the runtime's effect functions under the invented name composition.Effects: those of runtime.Effects.
package composition;

public final class Effects extends runtime.Effects {
    private Effects() {
    }
}
