// Stand-in for OkHttp's Address (invented name): the url it connects to.
package app.network;

public final class Endpoint {
    public final n7.HttpUrl url;

    public Endpoint(n7.HttpUrl url) { this.url = url; }
}
