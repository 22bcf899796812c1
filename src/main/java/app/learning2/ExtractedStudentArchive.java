/*
 * Holds the parsed parts of a student archive, a header JSON object, a content JSON object and a
 * map of assets, and compares and hashes them as one value.
 */
package app.learning2;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class ExtractedStudentArchive {
    public final LinkedHashMap assets;
    public final JSONObject content;
    public final JSONObject header;

    public ExtractedStudentArchive(JSONObject header, JSONObject content, LinkedHashMap assets) {
        this.header = header;
        this.content = content;
        this.assets = assets;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtractedStudentArchive)) {
            return false;
        }
        ExtractedStudentArchive extractedStudentArchive = (ExtractedStudentArchive) obj;
        // Delegates to each part's own equals; all three fields are dereferenced, so none may be
        // null.
        return this.header.equals(extractedStudentArchive.header) && this.content.equals(extractedStudentArchive.content) && this.assets.equals(extractedStudentArchive.assets);
    }

    public int hashCode() {
        // Hashes header, then content, then assets, multiplying by 31 between steps, in the same
        // order equals checks them.
        return this.assets.hashCode() + ((this.content.hashCode() + (this.header.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "ExtractedStudentArchive(header=" + this.header + ", content=" + this.content + ", assets=" + this.assets + ")";
    }
}
