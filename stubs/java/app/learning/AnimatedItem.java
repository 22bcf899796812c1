// Stand-in for one animation of a Transition under an invented name: its value, its animation (target, value at a
// play time, finished at a play time), its re-anchoring offset and its owner's playing flag.
package app.learning;

public class AnimatedItem {
    public boolean finished;
    public boolean needsReset;
    public long startOffset;
    public final state.StateRef<Object> value;
    public final ItemAnimation animation;
    public final Owner owner;

    public AnimatedItem(ItemAnimation animation, Owner owner) {
        this.animation = animation;
        this.owner = owner;
        this.value = s0.p_2.v(animation.targetValue);
    }

    /** TargetBasedAnimation: the stand-in's animations are at their target at once. */
    public static class ItemAnimation {
        public final Object targetValue;

        public ItemAnimation(Object targetValue) {
            this.targetValue = targetValue;
        }

        public Object valueAt(long playTime) {
            return targetValue;
        }

        public boolean isFinishedAt(long playTime) {
            return true;
        }

        // TargetBasedAnimation(animationSpec, typeConverter, initialValue, targetValue, initialVelocity)
        public ItemAnimation(o.j_2 animationSpec, h1_2 typeConverter, Object initialValue, Object targetValue, Object initialVelocity) {
            this(targetValue);
        }
    }

    public static class Owner {
        public final state.StateRef<Object> playing = s0.p_2.v(Boolean.FALSE);
    }
}
