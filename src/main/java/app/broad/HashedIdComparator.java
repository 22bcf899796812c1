package app.broad;

import app.codec.CompatUtils;
import app.sync.SyncUtils;
import text.Charsets;
import app.ui.support.ComposeHelpers;
import java.util.Comparator;

public final class HashedIdComparator implements Comparator {
    public final String firstKey;
    public final String secondKey;

    public HashedIdComparator(final String firstKey, String secondKey) {
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    @Override
    public final int compare(Object a, Object b) {
        w5.j_2 obj1 = (w5.j_2) a;
        String id1 = CompatUtils.requireString(obj1, "id");
        String key1 = this.firstKey + "\u0000" + this.secondKey + "\u0000" + id1;
        byte[] bytes1 = key1.getBytes(Charsets.DEFAULT);
        String hash1 = ComposeHelpers.sha256Hex(bytes1);

        w5.j_2 obj2 = (w5.j_2) b;
        String id2 = CompatUtils.requireString(obj2, "id");
        String key2 = this.firstKey + "\u0000" + this.secondKey + "\u0000" + id2;
        byte[] bytes2 = key2.getBytes(Charsets.DEFAULT);
        String hash2 = ComposeHelpers.sha256Hex(bytes2);

        return SyncUtils.compareNullable(hash1, hash2);
    }
}
