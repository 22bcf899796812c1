// Stand-in for Coil's RealImageLoader (invented name): the ImageLoader stand-in built from its Options.
package app.startup;

public class Loader extends t4.q_2 {
    public final Options options;

    public Loader(Options options) {
        super(options.application);
        this.options = options;
    }

    /** execute(request, type) as a suspend call; this stand-in loads at once and never suspends. */
    public Object execute(h5.g_2 request, int type, k6.c_2 continuation) {
        try {
            return execute(request);
        } catch (java.io.IOException e) {
            return Loader.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> Object rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
