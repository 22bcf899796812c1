// Stand-in for kotlin.jvm.internal.Lambda under the invented name the files use.
package refs;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
