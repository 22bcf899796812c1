// Stand-in for OkHttp's Request.Builder under a second renamed name.
package n7;

public class RequestBuilder extends x_2 {
}
