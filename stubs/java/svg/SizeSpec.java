// Stand-in for the SVG DOM's Length: a value and its unit as a code (1 px, 2 em, 3 ex, 4 in, 5 cm,
// 6 mm, 7 pt, 8 pc, 9 percent); floatValue() is in pixels at 96 dpi.
package svg;

public final class SizeSpec {
    static final String[] UNITS = {"px", "em", "ex", "in", "cm", "mm", "pt", "pc", "%"};
    public final float value;
    public final int unit;

    public SizeSpec(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }

    public static SizeSpec parse(String s) {
        if (s == null) return null;
        s = s.trim();
        int unit = 1;
        for (int i = 0; i < UNITS.length; i++) {
            if (s.endsWith(UNITS[i])) {
                unit = i + 1;
                s = s.substring(0, s.length() - UNITS[i].length()).trim();
                break;
            }
        }
        try {
            return new SizeSpec(Float.parseFloat(s), unit);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean isZero() { return value == 0f; }

    public float floatValue() {
        switch (unit) {
            case 4: return value * 96f;
            case 5: return value * 96f / 2.54f;
            case 6: return value * 96f / 25.4f;
            case 7: return value * 96f / 72f;
            case 8: return value * 96f / 6f;
            default: return value;
        }
    }
}
