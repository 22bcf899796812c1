// Stand-in for Coil's ImageRequest under the invented name the files use: its error and fallback image
// factories (request -> image or null) and the defaults behind them.
package imageload;

public final class LoadRequest {
    public final functions.Callback2 errorFactory, fallbackFactory;
    public final LoadDefaults defaults;

    public LoadRequest(functions.Callback2 errorFactory, functions.Callback2 fallbackFactory, LoadDefaults defaults) {
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.defaults = defaults;
    }
}
