// Stand-in for androidx.core's WindowInsetsCompat builder for API 36 and up (invented name).
package app.codec;

public class ResultTask extends WindowInsetsApi35 {
}
