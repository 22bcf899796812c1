package app.exam;

/** A bound reference to Request.Builder.header(String, String), as a request hands it to Map.forEach. */
public final class HeaderFunctionRef extends u6.h_2 implements t6.p_2 {
    public final int kind;

    public HeaderFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object f(Object name, Object value) {
        return ((okhttp3.Request.Builder) e).header((String) name, (String) value);
    }
}
