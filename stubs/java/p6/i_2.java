// Stand-in for kotlin.io.FilesKt under its renamed name: V0 deleteRecursively, W0 extension.
package p6;

public final class i_2 {
    private i_2() {
    }

    public static boolean V0(java.io.File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    public static String W0(java.io.File file) {
        return kotlin.io.FilesKt.getExtension(file);
    }
}
