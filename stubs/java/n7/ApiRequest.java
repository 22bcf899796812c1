// Stand-in for OkHttp's Request under a second renamed name.
package n7;

public class ApiRequest extends y_2 {
    public ApiRequest(x_2 builder) { super(builder); }
}
