package app.practice;

import c7.l_2;

/**
 * Short meaning texts for the course's question templates.
 */
public final class CourseTemplates {
    private CourseTemplates() {
    }

    // The primary meaning when it has text, else the secondary one.
    public static String simpleShortMeaning(String primary, String secondary) {
        if (primary != null && !l_2.J0(primary)) {
            return primary;
        }
        return secondary;
    }
}
