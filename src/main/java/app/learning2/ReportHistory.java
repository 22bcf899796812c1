package app.learning2;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.lifecycle.t0_2;
import app.course2.CourseApi;
import app.learning3.ProtocolUtil;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.MapCapacity;
import text.StringUtils;
import util.Equality;

// The stored report history: its validation and the display projection of a report.
public final class ReportHistory {
    public static ProgressReport parseHistoryReport(String str, JSONObject jSONObject) throws JSONException {
        String string = jSONObject.toString();
        // The history is re-parsed from text, so later changes to the argument do not reach the
        // returned report.
        JSONObject history = new JSONObject(string);
        if (StringUtils.isBlank(str) || !Equality.areEqual(history.getString("student_id"), str)
                || !Equality.areEqual(history.getString("protocol"), "REPORT_HISTORY_V1") || !history.getBoolean("complete")
                || !Equality.areEqual(history.getString("business_timezone"), "Asia/Shanghai")) {
            t0_2.o("Failed requirement.");
            return null;
        }
        LocalDate localDateParse = LocalDate.parse(history.getString("from"));
        LocalDate localDateParse2 = LocalDate.parse(history.getString("to"));
        // The window must span exactly 60 dates inclusive, so "to" must be 59 days after "from".
        if (ChronoUnit.DAYS.between(localDateParse, localDateParse2) != 59L) {
            t0_2.o("Failed requirement.");
            return null;
        }
        String string2 = history.getString("snapshot_revision");
        // The revision must be exactly 64 lowercase hex characters. Uppercase hex is rejected.
        Pattern patternCompile = Pattern.compile("[0-9a-f]{64}");
        if (!patternCompile.matcher(string2).matches()) {
            t0_2.o("Failed requirement.");
            return null;
        }
        JSONObject jSONObject2 = history.getJSONObject("report");
        JSONObject jSONObject3 = jSONObject2.getJSONObject("device_projection");
        if (!Equality.areEqual(jSONObject3.getString("protocol"), "DEVICE_STUDENT_READ_V1") || !Equality.areEqual(jSONObject3.getString("student_id"), str) || !jSONObject3.getBoolean("memory_complete") || !Equality.areEqual(jSONObject3.getString("business_timezone"), "Asia/Shanghai")) {
            t0_2.o("Failed requirement.");
            return null;
        }
        JSONArray jSONArray = jSONObject2.getJSONArray("daily");
        ArrayList arrayListG = ProtocolUtil.toObjectList(jSONArray);
        // The capacity is at least 16, even for a short list.
        int iW0 = MapCapacity.capacityFor(CollectionUtils.sizeOrDefault(arrayListG));
        if (iW0 < 16) {
            iW0 = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iW0);
        for (Object obj : arrayListG) {
            linkedHashMap.put(LocalDate.parse(((JSONObject) obj).getString("date")), obj);
        }
        // Both checks are needed. Sixty entries with a repeated date collapse to fewer map keys
        // and are rejected.
        if (arrayListG.size() != 60 || linkedHashMap.size() != 60) {
            t0_2.o("Failed requirement.");
            return null;
        }
        LocalDate localDate = localDateParse;
        // Every date in the window must have an entry. A missing date ends parsing with null.
        while (!localDate.isAfter(localDateParse2)) {
            JSONObject jSONObject4 = (JSONObject) linkedHashMap.get(localDate);
            if (jSONObject4 == null) {
                t0_2.o("Required value was null.");
                return null;
            }
            long s4 = requireLong("attempts", jSONObject4);
            if (requireLong("correct", jSONObject4) > s4) {
                t0_2.o("Failed requirement.");
                return null;
            }
            requireLong("session_count", jSONObject4);
            requireLong("sentence_practice_seconds", jSONObject4);
            JSONObject jSONObject5 = jSONObject4.getJSONObject("source");
            JSONObject jSONObject6 = jSONObject5.getJSONObject("duration_ms");
            for (String str3 : (List<String>) CourseApi.listOf(new String[]{"countable", "server_online", "device_reported", "legacy"})) {
                requireLong(str3, jSONObject6);
            }
            for (String str4 : (List<String>) CourseApi.listOf(new String[]{"assessment_response_ms", "sentence_device_ms", "progress_total", "progress_completed", "server_response_ms_sum", "server_response_count"})) {
                requireLong(str4, jSONObject5);
            }
            if (jSONObject5.getLong("progress_completed") > jSONObject5.getLong("progress_total")) {
                t0_2.o("Failed requirement.");
                return null;
            }
            JSONArray jSONArray2 = jSONObject5.getJSONArray("word_ids");
            Set setE = ProtocolUtil.parseStringSet(jSONArray2);
            JSONArray jSONArray3 = jSONObject5.getJSONArray("new_word_ids");
            // Words first seen that day must also appear in that day's word_ids.
            if (!setE.containsAll((Collection) ProtocolUtil.parseStringSet(jSONArray3))) {
                t0_2.o("Failed requirement.");
                return null;
            }
            JSONArray jSONArray4 = jSONObject5.getJSONArray("learned_course_ids");
            ProtocolUtil.parseStringSet(jSONArray4);
            localDate = localDate.plusDays(1L);
        }
        JSONObject jSONObjectJ = jSONObject3.getJSONObject("windows").getJSONObject("current").getJSONObject("duration");
        // The projection's current duration window must name the same from and to dates.
        if (Equality.areEqual(jSONObjectJ.getString("from"), localDateParse.toString()) && Equality.areEqual(jSONObjectJ.getString("to"), localDateParse2.toString())) {
            return new ProgressReport(string, jSONObject2, linkedHashMap, str, localDateParse, localDateParse2, string2);
        }
        t0_2.o("Failed requirement.");
        return null;
    }

    public static final JSONObject filterProjection(JSONObject jSONObject) throws JSONException {
        JSONObject jSONObject2 = new JSONObject();
        // When period, mastery and efficiency are all present, only the listed report keys are
        // copied. Otherwise every key except device_projection is copied.
        boolean z4 = jSONObject.has("period") && jSONObject.has("mastery") && jSONObject.has("efficiency");
        Set setR0 = ArrayUtils.toSet(new String[]{"period", "mastery", "efficiency", "daily", "chapters", "courses", "comparison", "generated_at"});
        Iterator<String> itKeys = jSONObject.keys();
        while (itKeys.hasNext()) {
            String next = itKeys.next();
            if (!Equality.areEqual(next, "device_projection") && (!z4 || setR0.contains(next))) {
                jSONObject2.put(next, jSONObject.get(next));
            }
        }
        JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("device_projection");
        if (jSONObjectOptJSONObject != null) {
            String strOptString = jSONObjectOptJSONObject.optString("business_timezone");
            if (strOptString != null) {
                // A blank or missing timezone, for which optString gives "", is not copied.
                if (StringUtils.isBlank(strOptString)) {
                    strOptString = null;
                }
                if (strOptString != null) {
                    jSONObject2.put("_display_business_timezone", strOptString);
                }
            }
        }
        if (!z4 && jSONObject.has("device_projection")) {
            // This flag marks a report whose display depends on the projection that was dropped.
            jSONObject2.put("_display_requires_projection", true);
        }
        return jSONObject2;
    }

    // A required whole, non-negative number; a missing key throws.
    private static long requireLong(String key, JSONObject json) throws JSONException {
        json.get(key);
        return ProtocolUtil.getNonNegativeLong(key, json);
    }
}
