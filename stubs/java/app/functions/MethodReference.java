// Stand-in for the bound function reference Request.Builder::header (a FunctionReferenceImpl, renamed
// u6.h_2) under the invented name the files use: f(name, value) sets the header on the bound builder.
package app.functions;

public final class MethodReference extends u6.h_2 implements t6.p_2 {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object f(Object name, Object value) {
        return ((okhttp3.Request.Builder) e).header((String) name, (String) value);
    }
}
