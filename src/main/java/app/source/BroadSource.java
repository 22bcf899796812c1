package app.source;

import app.broad.BroadStratum;
import app.broad.BroadUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The headword frame a broad deck is drawn from: its id and pinned digest, the source files and
 * notices it was built from, its units (by id) and its strata in frame order.
 */
public final class BroadSource {
    public final String id;
    public final String frameSha256;
    public final Map<String, String> sourceFiles;
    public final List notices;
    public final String normalization;
    public final String frozenAt;
    public final LinkedHashMap<String, BroadUnit> unitsById;
    public final ArrayList<BroadStratum> strata;

    public BroadSource(String id, String frameSha256, Map<String, String> sourceFiles, List notices, String normalization, String frozenAt, List<BroadUnit> units, List<BroadStratum> strata) {
        this.id = id;
        this.frameSha256 = frameSha256;
        this.sourceFiles = sourceFiles;
        this.notices = notices;
        this.normalization = normalization;
        this.frozenAt = frozenAt;
        this.unitsById = new LinkedHashMap<>();
        for (BroadUnit unit : units) {
            this.unitsById.put(unit.id, unit);
        }
        this.strata = new ArrayList<>(strata);
    }
}
