// Stand-in for Coil's SourceFetchResult (renamed): a source, b mime type, c data source.
package y4;

public final class i_2 {
    public final w4.q_2 a;
    public final String b;
    public final w4.h_2 c;

    public i_2(w4.q_2 source, String mimeType, w4.h_2 dataSource) {
        this.a = source;
        this.b = mimeType;
        this.c = dataSource;
    }
}
