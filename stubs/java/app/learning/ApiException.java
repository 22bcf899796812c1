// Stand-in for animation-core's VectorConvertersKt under an invented name: defaultEasing is Float.VectorConverter
// (a TwoWayConverter, h1_2; the stand-in animations keep values as they are).
package app.learning;

public final class ApiException {
    public static final h1_2 defaultEasing = new h1_2();

    private ApiException() {
    }
}
