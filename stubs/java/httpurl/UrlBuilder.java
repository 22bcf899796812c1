// Stand-in for OkHttp's HttpUrl.Builder under an invented name.
package httpurl;

public class UrlBuilder extends n7.HttpUrl.Builder {
    @Override public UrlBuilder parse(n7.HttpUrl base, String input) { super.e(base, input); return this; }
    @Override public UrlBuilder host(String host) { super.host(host); return this; }
    @Override public ParsedUrl build() { return new ParsedUrl(b().r); }
}
