// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement under its renamed name.
package i6;

public abstract class a_2 extends kotlin.coroutines.AbstractCoroutineContextElement implements e_2 {
    public a_2(f_2 key) {
        super(key);
    }

    @Override
    public f_2 getKey() {
        return (f_2) super.getKey();
    }
}
