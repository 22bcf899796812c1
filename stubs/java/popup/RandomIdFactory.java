// Stand-in for the Popup's id factory lambda (UUID.randomUUID()) under an invented name.
package popup;

public final class RandomIdFactory implements functions.Callback<Object> {
    public static final RandomIdFactory INSTANCE = new RandomIdFactory();

    @Override
    public Object invoke() {
        return java.util.UUID.randomUUID();
    }
}
