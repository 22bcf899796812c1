/*
 * Builds a progress report for a period ending on a given date and compares it with the equally
 * long period just before it. buildPeriodReport copies the config template and converts raw day
 * records to second counts with buildDailyRecords. It totals both periods with summarize and
 * stores their differences under comparison.change. It then fills efficiency metrics, rebuilds
 * device windows through buildSessionSummary and buildDeviceSummary, and repeats the daily and
 * summary steps for each chapter. The static helpers depend only on their arguments.
 */
package app.learning2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.lifecycle.t0_2;
import app.learning3.ProtocolUtil;
import arrays.ArrayLists;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.CollectionUtils;
import collections.MapCapacity;
import util.Equality;
import text.StringUtils;
import a2.Strings;

/** 生成日/周/14天/30天报告，并与上一个同长度周期对比。 */
public final class ProgressReport {
    /**
     * Day records keyed by date; buildDailyRecords returns null unless every day of both compared
     * periods has an entry.
     */
    public final LinkedHashMap<LocalDate, JSONObject> dailyRecords;
    /**
     * startDate and endDate bound the covered range: the report is null when the previous period
     * would begin before startDate or the requested end falls after endDate.
     */
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final JSONObject config;
    public final String ownerId;
    public final String historyJson;
    public final String timeZone;

    public ProgressReport(String historyJson, JSONObject config, LinkedHashMap<LocalDate, JSONObject> dailyRecords, String ownerId, LocalDate startDate, LocalDate endDate, String timeZone) {
        this.historyJson = historyJson;
        this.config = config;
        this.dailyRecords = dailyRecords;
        this.ownerId = ownerId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.timeZone = timeZone;
    }
    public final JSONObject buildPeriodReport(LocalDate end, int days) {
        try {
        // Only 1, 7, 14 and 30 are accepted; any other length calls t0_2.o with a message and
        // returns null.
        if(!ArrayUtils.asSet(new Integer[]{1, 7, 14, 30}).contains(days)) { t0_2.o("Failed requirement."); return null; }
        // A 7-day report starts on the Monday of end's week, so it may be shorter than seven days:
        // a Wednesday end has getValue() 3, giving Monday to Wednesday. Other lengths count back
        // days minus one, so 30 gives a full 30-day window.
        LocalDate currentStart = days == 7 ? end.minusDays(end.getDayOfWeek().getValue() - 1) : end.minusDays(days - 1);
        long currentDays = ChronoUnit.DAYS.between(currentStart, end) + 1;
        // The previous period has the same day count and ends the day before currentStart; for
        // Monday to Wednesday it is the preceding Friday to Sunday.
        LocalDate previousEnd = currentStart.minusDays(1), previousStart = currentStart.minusDays(currentDays);
        if(previousStart.isBefore(startDate) || end.isAfter(endDate)) return null;
        JSONObject report = new JSONObject();
        // Copies every config key except chapter_days, daily, period and comparison, deep-copying
        // objects and arrays by re-parsing their text so edits to the report leave config
        // untouched. device_projection loses windows, chapter_correct and chapter_duration, which
        // are rebuilt below.
        for(Iterator<String> it=config.keys();it.hasNext();) { String key = it.next(); if(ArrayUtils.asSet(new String[] { "chapter_days","daily","period","comparison" }).contains(key)) continue; Object target = config.get(key); if(Equality.areEqual(key,"device_projection")) { JSONObject source = (JSONObject)target, pruned = new JSONObject(); for(Iterator<String> it2=source.keys();it2.hasNext();) { String subKey = it2.next(); if(!ArrayUtils.asSet(new String[] { "windows","chapter_correct","chapter_duration" }).contains(subKey)) { Object obj = source.get(subKey); pruned.put(subKey, obj instanceof JSONObject?new JSONObject(((JSONObject)obj).toString()):obj instanceof JSONArray?new JSONArray(((JSONArray)obj).toString()):obj); } } target = pruned; } else if(target instanceof JSONObject) target = new JSONObject(((JSONObject)target).toString()); else if(target instanceof JSONArray) target = new JSONArray(((JSONArray)target).toString()); report.put(key, target); }
        LinkedHashMap<LocalDate, JSONObject> source = dailyRecords;
        // Each range is converted by its own call, so the sub-second carry restarts at zero for
        // each period.
        ArrayList<JSONObject> currentDaily = buildDailyRecords(source, currentStart, end), previousDaily = buildDailyRecords(source, previousStart, previousEnd);
        JSONObject current = summarize(currentDaily, currentStart, end), previous = summarize(previousDaily, previousStart, previousEnd);
        // The unrounded progress is removed to keep it out of the comparison output, and the
        // progress change is taken from these raw values rather than from the rounded
        // progress_percent fields.
        double currentProgress = (Double)current.remove("_progress_percent_unrounded"), previousProgress = (Double)previous.remove("_progress_percent_unrounded");
        JSONObject change = new JSONObject();
        Iterator<String> it2 = ((List<String>) ArrayLists.asList(new String[] { "attempts","correct","distinct_words","elapsed_seconds","learned_courses" })).iterator();
        // Change is current minus previous, negative when a count dropped; subtractExact throws
        // ArithmeticException on overflow.
        while(it2.hasNext()) { String key = it2.next(); change.put(key, Math.subtractExact(current.getLong(key), previous.getLong(key))); }
        change.put("accuracy", ProtocolUtil.roundToOneDecimal(current.getDouble("accuracy") - previous.getDouble("accuracy"))).put("progress_percent", ProtocolUtil.roundToOneDecimal(currentProgress - previousProgress));
        report.put("period", new JSONObject().put("from", currentStart.toString()).put("to", end.toString()).put("days", currentDays)).put("comparison", new JSONObject().put("label","较前"+currentDays+"天").put("current", current).put("previous", previous).put("change", change)).put("daily", new JSONArray(currentDaily));
        // efficiency must be present in config, otherwise getJSONObject throws JSONException; the
        // listed current-period totals are copied into it.
        JSONObject efficiency = report.getJSONObject("efficiency");
        Iterator<String> it3 = ((List<String>) ArrayLists.asList(new String[] { "attempts","correct","accuracy","distinct_words","elapsed_seconds","verified_online_seconds","device_reported_seconds","legacy_unclassified_seconds","other_recorded_seconds","rounding_adjustment_seconds","duration_policy" })).iterator();
        while(it3.hasNext()) { String key = it3.next(); efficiency.put(key, current.get(key)); }
        ArrayList<JSONObject> sources = new ArrayList<>(CollectionUtils.sizeOrDefault(currentDaily)); for(JSONObject d:currentDaily)sources.add(d.getJSONObject("source"));
        // Average response is summed server_response_ms_sum over summed server_response_count,
        // rounded half up to whole milliseconds (2501 over 2 gives 1251), or 0 with no responses.
        // Words per minute is attempts * 60 / elapsed_seconds: 30 attempts in 120 s give 15.0, and
        // 0.0 when no time was recorded.
        long responseCount = ProtocolUtil.sumLongField("server_response_count", sources); efficiency.put("average_response_ms", responseCount > 0 ? BigDecimal.valueOf(ProtocolUtil.sumLongField("server_response_ms_sum", sources)).divide(BigDecimal.valueOf(responseCount), 0, RoundingMode.HALF_UP).longValueExact() : 0).put("words_per_minute", current.getLong("elapsed_seconds") > 0 ? ProtocolUtil.roundToOneDecimal(current.getLong("attempts")*60.0/current.getLong("elapsed_seconds")) : 0.0);
        JSONObject devices = report.getJSONObject("device_projection"); devices.put("owner_history", true);
        // Windows come from the original config because the copied device_projection no longer has
        // them; both periods filter the same current window source by their own dates.
        JSONObject originalDevices = config.getJSONObject("device_projection"), windows = originalDevices.getJSONObject("windows").getJSONObject("current");
        devices.put("windows", new JSONObject().put("current", buildSessionSummary(windows, currentDaily, currentStart, end)).put("previous", buildSessionSummary(windows, previousDaily, previousStart, previousEnd)));
        JSONObject chapterDays = config.getJSONObject("chapter_days"), chapterDuration = originalDevices.getJSONObject("chapter_duration"), summarized = new JSONObject(), correct = new JSONObject();
        for(JSONObject chapter: ProtocolUtil.toObjectList(report.getJSONArray("chapters"))) {
            // Chapter key joins course id and chapter id with a vertical bar, using none for a
            // null id; it indexes chapter_days, chapter_duration and chapter_correct.
            String key = Strings.concat(chapter.isNull("course_id") ? "none" : chapter.getString("course_id"), "|", chapter.isNull("chapter_id") ? "none" : chapter.getString("chapter_id"));
            JSONArray daysArray = chapterDays.getJSONArray(key); ArrayList<JSONObject> dayRecords = ProtocolUtil.toObjectList(daysArray);
            LinkedHashMap<LocalDate, JSONObject> map = new LinkedHashMap<>(Math.max(MapCapacity.capacityFor(CollectionUtils.sizeOrDefault(dayRecords)), 16));
            // Day records are reindexed by parsed date for lookup by buildDailyRecords; a later
            // entry with the same date replaces the earlier one.
            for(JSONObject day:dayRecords) map.put(LocalDate.parse(day.getString("date")), day);
            // Each chapter needs a record for every day of the current period and is converted and
            // summarized exactly like the whole report.
            ArrayList<JSONObject> chapterDaily = buildDailyRecords(map, currentStart, end); JSONObject sum = summarize(chapterDaily, currentStart, end);
            for(String metric: new String[] { "attempts","accuracy","elapsed_seconds","verified_online_seconds","device_reported_seconds","legacy_unclassified_seconds","other_recorded_seconds","duration_policy" }) chapter.put(metric, sum.get(metric));
            chapter.put("session_count", ProtocolUtil.sumLongField("session_count", chapterDaily)).put("sentence_practice_seconds", ProtocolUtil.sumLongField("sentence_practice_seconds", chapterDaily));
            // last_activity is the greatest non-blank value in string order, ignoring the literal
            // text null; with none found it is JSON null.
            ArrayList<String> dates = new ArrayList<>(); for(JSONObject d:chapterDaily) { String date = d.getJSONObject("source").optString("last_activity"); if(StringUtils.isBlank(date)||date.equals("null"))date=null; if(date!=null)dates.add(date); } String last = null; for(String candidate:dates) if(last==null||last.compareTo(candidate)<0) last=candidate; chapter.put("last_activity", last == null ? JSONObject.NULL : last);
            correct.put(key, sum.getLong("correct")); summarized.put(key, buildDeviceSummary(chapterDuration.getJSONObject(key), chapterDaily, currentStart, end));
        }
        devices.put("chapter_correct", correct).put("chapter_duration", summarized); report.remove("chapter_days"); return report;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }
    /**
     * Converts each day from from to to inclusive into a copy with second-based fields, returning
     * null at the first missing date. Milliseconds pass through accumulateSeconds with one carry
     * per category, so remainders roll into the next day: 1500 ms then 700 ms give 1 s each with
     * 200 ms left. rounding_adjustment_seconds is elapsed minus verified, legacy and other. With
     * countable, assessment_response_ms and server_online all at 1500, elapsed is 3, verified 1,
     * other 1, and the adjustment 1.
     */
    public static ArrayList<JSONObject> buildDailyRecords(LinkedHashMap<LocalDate, JSONObject> map, LocalDate from, LocalDate to) throws JSONException { ArrayList<JSONObject> out = new ArrayList<>(); LinkedHashMap<String, Long> carry = new LinkedHashMap<>(); for(LocalDate d=from; !d.isAfter(to); d=d.plusDays(1)) { JSONObject o=map.get(d); if(o==null) { t0_2.o("Required value was null."); return null; } JSONObject r=new JSONObject(o.toString()), s=r.getJSONObject("source"), b=s.getJSONObject("duration_ms"); long sentence=ProtocolUtil.getNonNegativeLong("sentence_practice_seconds",r), elapsed=Math.addExact(accumulateSeconds(carry,"countable",Math.addExact(ProtocolUtil.getNonNegativeLong("countable",b),ProtocolUtil.getNonNegativeLong("assessment_response_ms",s))),sentence), verified=accumulateSeconds(carry,"server_online",ProtocolUtil.getNonNegativeLong("server_online",b)), legacy=accumulateSeconds(carry,"legacy",ProtocolUtil.getNonNegativeLong("legacy",b)), device=Math.addExact(accumulateSeconds(carry,"device",ProtocolUtil.getNonNegativeLong("device_reported",b)),ProtocolUtil.getNonNegativeLong("sentence_device_ms",s)/1000), other=Math.addExact(ProtocolUtil.getNonNegativeLong("assessment_response_ms",s)/1000,sentence); r.put("elapsed_seconds",elapsed).put("verified_online_seconds",verified).put("legacy_unclassified_seconds",legacy).put("device_reported_seconds",device).put("other_recorded_seconds",other).put("rounding_adjustment_seconds",Math.subtractExact(Math.subtractExact(Math.subtractExact(elapsed,verified),legacy),other)).put("accuracy",ProtocolUtil.percentOf(ProtocolUtil.getNonNegativeLong("correct",r),ProtocolUtil.getNonNegativeLong("attempts",r))); out.add(r); } return out; }
    /** 毫秒累加为整秒，不足一秒的余数留在 carry 中带到下一天。 */
    public static final long accumulateSeconds(LinkedHashMap<String, Long> carry,String k,long ms){Long old=carry.get(k);long t=Math.addExact(old==null?0L:old,ms);carry.put(k,t%1000);return t/1000;}
    /**
     * Device milliseconds per day are the source device_ms entry for that date plus the day's
     * sentence_device_ms. In each copied round, days before from are added into the prefix
     * response_ms, active_ms and slice_ms, days within range are kept, and later days are dropped.
     */
    public static JSONObject buildDeviceSummary(JSONObject source, ArrayList<JSONObject> range, LocalDate from, LocalDate to) throws JSONException { JSONObject devices=new JSONObject(); JSONObject totals=source.getJSONObject("device_ms"); for(JSONObject day:range) { String d=day.getString("date"); devices.put(d,Math.addExact(ProtocolUtil.getNonNegativeLong(day.getString("date"),totals),ProtocolUtil.getNonNegativeLong("sentence_device_ms",day.getJSONObject("source")))); } ArrayList<JSONObject> rounds=ProtocolUtil.toObjectList(source.getJSONArray("rounds"));ArrayList<JSONObject> kept=new ArrayList<>(CollectionUtils.sizeOrDefault(rounds));for(JSONObject big:rounds){JSONObject c=new JSONObject(big.toString()),p=c.getJSONObject("prefix"),days=c.getJSONObject("days"),pruned=new JSONObject();for(Iterator<String> it=days.keys();it.hasNext();){String d=it.next();LocalDate x=LocalDate.parse(d);if(x.isBefore(from))for(String field:new String[]{"response_ms","active_ms","slice_ms"})p.put(field,Math.addExact(ProtocolUtil.getNonNegativeLong(field,p),ProtocolUtil.getNonNegativeLong(field,days.getJSONObject(d))));else if(!x.isAfter(to))pruned.put(d,days.getJSONObject(d));}kept.add(c.put("days",pruned));} return new JSONObject().put("from",from.toString()).put("to",to.toString()).put("device_ms",devices).put("rounds",new JSONArray(kept)); }
    /**
     * Keeps sessions whose started_on falls within from..to and records per-day word_ids and
     * new_word_ids. It merges word and course ids across days through CollectionUtils.toSet, sums
     * progress counts, and summarizes the window's duration with buildDeviceSummary.
     */
    public static JSONObject buildSessionSummary(JSONObject source, ArrayList<JSONObject> range, LocalDate from, LocalDate to) throws JSONException { ArrayList<JSONObject> params=new ArrayList<>(CollectionUtils.sizeOrDefault(range));for(JSONObject d:range)params.add(d.getJSONObject("source"));ArrayList<JSONObject> sessions=new ArrayList<>();for(JSONObject s:ProtocolUtil.toObjectList(source.getJSONArray("sessions"))){LocalDate d=LocalDate.parse(s.getString("started_on"));if(!d.isBefore(from)&&!d.isAfter(to))sessions.add(s);}JSONObject days=new JSONObject();for(JSONObject d:range)days.put(d.getString("date"),new JSONObject().put("word_ids",d.getJSONObject("source").getJSONArray("word_ids")).put("new_word_ids",d.getJSONObject("source").getJSONArray("new_word_ids"))); ArrayList<Object> wordIds=new ArrayList<>();for(JSONObject p:params)CollectionUtils.addAll(wordIds,(Iterable)ProtocolUtil.parseStringSet(p.getJSONArray("word_ids")));ArrayList<Object> courseIds=new ArrayList<>();for(JSONObject p:params)CollectionUtils.addAll(courseIds,(Iterable)ProtocolUtil.parseStringSet(p.getJSONArray("learned_course_ids"))); return new JSONObject().put("word_ids",new JSONArray((Collection)CollectionUtils.toSet(wordIds))).put("learned_course_ids",new JSONArray((Collection)CollectionUtils.toSet(courseIds))).put("progress_total",ProtocolUtil.sumLongField("progress_total",params)).put("progress_completed",ProtocolUtil.sumLongField("progress_completed",params)).put("sessions",new JSONArray(sessions)).put("daily_words",days).put("duration",buildDeviceSummary(source.getJSONObject("duration"),range,from,to)); }
    /**
     * Attempts and correct are summed from the converted days, while progress and id sets come
     * from each day's source. _progress_percent_unrounded is done*100.0/total, for example
     * 33.33... for 1 of 3, or 0.0 when total is zero.
     */
    public static JSONObject summarize(ArrayList<JSONObject> days, LocalDate from, LocalDate to) throws JSONException { ArrayList<JSONObject> source=new ArrayList<>(CollectionUtils.sizeOrDefault(days));for(JSONObject d:days)source.add(d.getJSONObject("source"));long attempts=ProtocolUtil.sumLongField("attempts",days),correct=ProtocolUtil.sumLongField("correct",days),done=ProtocolUtil.sumLongField("progress_completed",source),total=ProtocolUtil.sumLongField("progress_total",source);ArrayList<Object> wordIds=new ArrayList<>();for(JSONObject h:source)CollectionUtils.addAll(wordIds,(Iterable)ProtocolUtil.parseStringSet(h.getJSONArray("word_ids")));ArrayList<Object> courseIds=new ArrayList<>();for(JSONObject h:source)CollectionUtils.addAll(courseIds,(Iterable)ProtocolUtil.parseStringSet(h.getJSONArray("learned_course_ids")));JSONObject out=new JSONObject().put("from",from.toString()).put("to",to.toString()).put("attempts",attempts).put("correct",correct).put("accuracy",ProtocolUtil.percentOf(correct,attempts)).put("distinct_words",CollectionUtils.toSet(wordIds).size()).put("learned_courses",CollectionUtils.toSet(courseIds).size()).put("progress_percent",ProtocolUtil.percentOf(done,total)).put("_progress_percent_unrounded",total>0?done*100.0/total:0.0).put("duration_policy","server-online-device-reported-v1");for(String key:new String[]{"elapsed_seconds","verified_online_seconds","device_reported_seconds","legacy_unclassified_seconds","other_recorded_seconds"})out.put(key,ProtocolUtil.sumLongField(key,days));long round=0;for(JSONObject d:days)round=Math.addExact(round,d.getLong("rounding_adjustment_seconds"));out.put("rounding_adjustment_seconds",round); return out; }

    /** 不声明受检异常而原样抛出。 */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
