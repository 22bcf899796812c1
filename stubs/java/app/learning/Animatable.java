// Stand-in for animation-core's Animatable under an invented name: its state, and clampToBounds (the stand-in takes
// no bounds, so a value stays as it is).
package app.learning;

public class Animatable {
    public final AnimationTarget state;

    public Animatable(Object initialValue) {
        this.state = new AnimationTarget(initialValue);
    }

    public static Object clampToBounds(Animatable animatable, Object value) {
        return value;
    }
}
