// Stand-in for androidx.core's WindowInsetsCompat builder for API 34 and up (invented name).
package app.codec;

public class AuthorizationRequest extends principalNames {
}
