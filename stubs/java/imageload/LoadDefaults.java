// Stand-in for Coil's ImageRequest.Defaults under the invented name the files use: the error and fallback image factories.
package imageload;

public final class LoadDefaults {
    public final functions.Callback2 errorFactory, fallbackFactory;

    public LoadDefaults(functions.Callback2 errorFactory, functions.Callback2 fallbackFactory) {
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
    }

    // Defaults.DEFAULT, where a request builder starts (StudyCore kind 14): no error or fallback image.
    public static final LoadDefaults DEFAULT = new LoadDefaults((t6.l_2) request -> null, (t6.l_2) request -> null);
}
