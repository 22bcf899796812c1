// Stand-in for R8's merged statics s.p1_2: m is the hex SHA-256 of bytes (the same outline as app.ui.support.p1_2.m).
package s;

public final class p1_2 {
    private p1_2() {
    }

    public static String m(byte[] bytes) {
        return app.ui.support.p1_2.m(bytes);
    }
}
