// Stand-in for androidx.core's WindowInsetsCompat builder for API 31 and up (invented name).
package app.codec;

public class principalNames extends Receipt {
}
