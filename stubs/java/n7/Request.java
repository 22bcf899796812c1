// Stand-in for OkHttp's Request under its readable renamed name; Builder is its builder.
package n7;

public class Request extends y_2 {
    public Request(x_2 builder) { super(builder); }

    public static class Builder extends x_2 {
    }
}
