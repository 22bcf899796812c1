// Stand-in for androidx.core's WindowInsetsCompat builder for API 30 and up (invented name).
package app.codec;

public class Receipt extends CompletionException {
}
