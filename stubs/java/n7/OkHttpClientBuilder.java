// Stand-in for OkHttpClient.Builder under a readable renamed name.
package n7;

public class OkHttpClientBuilder extends u_2 {
}
