package app.learning2;

import org.json.JSONObject;

/** A stored course as the local read hands it to the download inspection: the course, and the server payload it was saved from. */
public final class ServerManifestPayload {
    public final CachedCourseManifest manifest;
    public final JSONObject server;

    public ServerManifestPayload(CachedCourseManifest manifest, JSONObject server) {
        this.manifest = manifest;
        this.server = server;
    }
}
