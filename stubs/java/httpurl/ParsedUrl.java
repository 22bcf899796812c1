// Stand-in for OkHttp's HttpUrl under an invented name.
package httpurl;

public class ParsedUrl extends n7.HttpUrl {
    public ParsedUrl(okhttp3.HttpUrl r) { super(r); }

    @Override public UrlBuilder newBuilder() { UrlBuilder b = new UrlBuilder(); b.parse(null, url); return b; }
}
