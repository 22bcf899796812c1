// Stand-in for androidx.core's WindowInsetsCompat builder for API 29 and up (invented name).
package app.codec;

public class CompletionException extends StudentSnapshot {
}
