// Stand-in for ViewModel under its renamed name; the app's view models are of this type.
package androidx.lifecycle;

public abstract class v0_2 extends ViewModel {
}
