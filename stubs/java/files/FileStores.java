// Stand-in for a file store library under the invented name files.FileStores: open(path, token) gives a store
// rooted at the path, used under the sync's cancel token.
package files;

public final class FileStores {
    public static final class Store {
        public final java.nio.file.Path root;
        public final Object token;

        Store(java.nio.file.Path root, Object token) {
            this.root = root;
            this.token = token;
        }
    }

    private FileStores() {
    }

    public static Store open(java.nio.file.Path root, Object token) {
        return new Store(root, token);
    }
}
