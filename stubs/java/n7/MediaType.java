// Stand-in for OkHttp's MediaType under its R8 view (type and subtype fields; e the type/subtype pattern) over okhttp3.MediaType.
package n7;

public class MediaType {
    static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    public static final c7.j_2 e = new c7.j_2(TOKEN + "/" + TOKEN);
    public final okhttp3.MediaType r;
    public final String type, subtype;

    public MediaType(okhttp3.MediaType r) {
        this.r = r;
        this.type = r.type();
        this.subtype = r.subtype();
    }

    public static MediaType get(String s) { return new MediaType(okhttp3.MediaType.get(s)); }

    @Override public String toString() { return r.toString(); }
}
