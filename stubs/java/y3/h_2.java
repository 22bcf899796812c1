// Stand-in for emoji2's MetadataRepoLoader (renamed): a(callback) loads.
package y3;

public interface h_2 {
    void a(s3.h_2 callback);
}
