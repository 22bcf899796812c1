/*
 * Decides whether a queued pending event is a device-reported time-slice upload by checking its
 * method, endpoint and payload fields.
 */
package app.practice;

import app.learning2.HttpMethod;
import app.learning2.PendingEvent;

import org.json.JSONObject;

public abstract class TimeSliceValidator {
    /**
     * Matches learning/gate or learning/sessions endpoints with a single non-slash segment before
     * /time-slices.
     */
    public static final c7.j_2 TIME_SLICE_PATH = new c7.j_2("learning/(gate|sessions)/[^/]+/time-slices");

    public static boolean isDeviceReportedTimeSlice(PendingEvent pendingEvent) {
        boolean bl;
        pendingEvent.getClass();
        JSONObject jSONObject = pendingEvent.payload;
        // All four conditions must hold: the method is POST, the endpoint passes the path check,
        // duration_source is "device_reported", and client_slice_id equals the event's own id.
        if (pendingEvent.method == HttpMethod.POST && TIME_SLICE_PATH.c(pendingEvent.endpoint) && u6.j_2.a(jSONObject.optString("duration_source"), "device_reported") && u6.j_2.a(jSONObject.optString("client_slice_id"), pendingEvent.eventId)) {
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }
}
