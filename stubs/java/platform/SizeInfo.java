// Stand-in for Compose UI's window size under an invented name: the size in px and in dp (packed).
package platform;

public final class SizeInfo {
    public final long px;
    public final long dp;

    public SizeInfo(long px, long dp) {
        this.px = px;
        this.dp = dp;
    }
}
