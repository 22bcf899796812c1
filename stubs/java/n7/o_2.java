// Stand-in for OkHttp's HttpUrl.Builder under its renamed name.
package n7;

public class o_2 extends HttpUrl.Builder {
}
