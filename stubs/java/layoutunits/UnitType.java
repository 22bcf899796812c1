// Stand-in for Compose UI's TextUnitType under an invented name.
package layoutunits;

public enum UnitType {
    Unspecified,
    Sp,
    Em
}
