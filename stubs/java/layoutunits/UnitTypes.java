// Stand-in for Compose UI's TextUnit statics under an invented name: the unit types (all).
package layoutunits;

public final class UnitTypes {
    public static final UnitType[] all = UnitType.values();

    private UnitTypes() {
    }
}
