// Stand-in for emoji2's MetadataRepoLoaderCallback (renamed): a(error) on failure, b(repo) on load.
package s3;

public abstract class h_2 {
    public abstract void a(Throwable error);

    public abstract void b(Object metadataRepo);
}
