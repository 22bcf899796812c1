// Stand-in for androidx.core's WindowInsetsCompat builder for API 35 and up (invented name).
package app.codec;

public class WindowInsetsApi35 extends AuthorizationRequest {
}
