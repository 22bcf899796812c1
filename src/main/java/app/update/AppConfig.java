package app.update;

/** The two builds of the app, each with its package, release channel and APK path. */
public enum AppConfig {
    STUDENT("com.feihai.manfen", "student", "student"),
    TEACHER("com.feihai.manfen.teacher", "teacher", "teacher");

    public final String packageName;
    public final String expectedPackage;
    public final String channel;
    public final String downloadPath;

    public static final l6.b_2 configs = new f6.a_2<>(values());

    AppConfig(String packageName, String channel, String downloadPath) {
        this.packageName = packageName;
        this.expectedPackage = packageName;
        this.channel = channel;
        this.downloadPath = downloadPath;
    }
}
