package app.broad;

import app.codec.TextCodecUtils;
import app.ui.support.ComposeHelpers;
import java.io.IOException;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;
import app.practice.AppUtils;

public final class ReceiptCodec {

    public static final w5.d_2 gson;
    public static final c7.j_2 clientAttemptIdPattern;
    public static final c7.j_2 receiptIdPattern;
    public static final Set<String> receiptFields;
    public static final LinkedHashSet<String> recordFields;

    static {
        w5.e_2 b = new w5.e_2();
        b.j = false;
        b.g = true;
        gson = b.a();
        clientAttemptIdPattern = new c7.j_2("[A-Za-z0-9-]{1,100}");
        receiptIdPattern = new c7.j_2("[0-9a-hjkmnp-tv-z]{26}", 0);
        receiptFields = f6.l_2.r0(new String[]{"receipt_id", "client_attempt_id", "payload_sha256", "source_attempt_sha256", "server_received_at", "record_origin", "calibrated", "public_numbers_approved"});
        recordFields = w6.a_2.R(receiptFields, (Iterable) f6.l_2.r0(new String[]{"schema_version", "projection_version", "unit", "construct", "started", "last_trusted_clock", "consumed_millis", "clock_stop", "stop", "observed_answers", "effective_answers", "evidence", "reason", "synthetic_only", "notice"}));
    }

    public static BroadReceipt parseRecordResponse(BroadHttpReply reply, WireRecord expected) {
        if (reply.status == 200) {
            w5.j_2 data = parseJsonBounded(reply.body, 1048576);
            if (data.d.keySet().equals(w6.a_2.b0("data"))) {
                w5.g_2 dataElement = data.m("data");
                if (dataElement instanceof w5.j_2) {
                    w5.j_2 record = data.o("data");
                    BroadReceipt receipt = validateRecordJson(record);
                    checkReceiptMatches(receipt, expected);
                    return receipt;
                }
            }
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
        return null;
    }

    public static w5.j_2 clockToJson(ClockReading clock) {
        w5.j_2 clockObject = new w5.j_2();
        long wallMillis = clock.wallMillis;
        long elapsedMillis = clock.elapsedMillis;
        if (wallMillis >= 0L && elapsedMillis >= 0L) {
            clockObject.l("wallMillis", String.valueOf(wallMillis));
            clockObject.l("elapsedMillis", String.valueOf(elapsedMillis));
            clockObject.l("bootIdentity", clock.bootIdentity);
            return clockObject;
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
        return null;
    }

    public static BroadRestoredResult parseVerifiedRecord(BroadHttpReply reply, String ownerId, BroadReceipt receipt) throws IOException {
        if (reply.status == 200) {
            ContentDigests.requireSha256Hex(ownerId);
            w5.j_2 data = parseJsonBounded(reply.body, 1048576);
            if (data.d.keySet().equals(f6.l_2.r0(new String[]{"receipt", "payload_utf8"}))) {
                w5.g_2 receiptElement = data.m("receipt");
                if (receiptElement instanceof w5.j_2) {
                    if (receiptElement.f().d.keySet().equals(receiptFields)) {
                        BroadReceipt receipt2 = parseReceipt(receiptElement.f());
                        if (receipt2.equals(receipt)) {
                            byte[] payload = readString(data, "payload_utf8").getBytes(c7.a_2.a);
                            int length = payload.length;
                            if (1 <= length && length < 131073 && ComposeHelpers.sha256Hex(payload).equals(receipt2.payloadSha)) {
                                w5.j_2 recordJson = parseJsonBounded(payload, 131072);
                                if (recordJson.d.keySet().equals(f6.l_2.r0(new String[]{"wireVersion", "result"}))
                                        && readBoundedLong(recordJson, "wireVersion", Long.MAX_VALUE) == 1L) {
                                    w5.g_2 resultElement = recordJson.m("result");
                                    if (resultElement instanceof w5.j_2) {
                                        w5.j_2 result = resultElement.f();
                                        w5.g_2 exploratoryReferenceElement = result.m("exploratoryReference");
                                        if (exploratoryReferenceElement != null) {
                                            Double exploratoryReference;
                                            if (exploratoryReferenceElement instanceof w5.i_2) {
                                                exploratoryReference = null;
                                            } else {
                                                if (!(exploratoryReferenceElement instanceof w5.k_2) || !(exploratoryReferenceElement.g().d instanceof Number)) {
                                                    androidx.lifecycle.t0_2.o("Failed requirement.");
                                                    return null;
                                                }
                                                double value = exploratoryReferenceElement.c();
                                                exploratoryReference = value;
                                                if (!(Math.abs(value) <= Double.MAX_VALUE)) {
                                                    androidx.lifecycle.t0_2.o("Failed requirement.");
                                                    return null;
                                                }
                                            }
                                            w5.g_2 bandsElement = result.m("bands");
                                            if (bandsElement instanceof w5.f_2 && bandsElement.e().d.size() == 8) {
                                                w5.f_2 bandsArray = bandsElement.e();
                                                ArrayList<BroadBandResult> bands = new ArrayList<>(f6.n_2.x0(bandsArray));
                                                ArrayList bandElements = bandsArray.d;
                                                int size = bandElements.size();
                                                int index = 0;
                                                while (index < size) {
                                                    w5.g_2 bandElement = (w5.g_2) bandElements.get(index);
                                                    index++;
                                                    if (!(bandElement instanceof w5.j_2)) {
                                                        androidx.lifecycle.t0_2.o("Failed requirement.");
                                                        return null;
                                                    }
                                                    w5.j_2 bandObject = bandElement.f();
                                                    if (!bandObject.d.keySet().equals(f6.l_2.r0(new String[]{"id", "population", "visitedSlots", "effectivePrefix", "correct", "firstMissingDrawIndex", "interval"}))) {
                                                        androidx.lifecycle.t0_2.o("Failed requirement.");
                                                        return null;
                                                    }
                                                    String bandId = readString(bandObject, "id");
                                                    int bandPopulation = (int) readBoundedLong(bandObject, "population", Integer.MAX_VALUE);
                                                    int bandVisitedSlots = (int) readBoundedLong(bandObject, "visitedSlots", Integer.MAX_VALUE);
                                                    int bandEffectivePrefix = (int) readBoundedLong(bandObject, "effectivePrefix", Integer.MAX_VALUE);
                                                    int bandCorrect = (int) readBoundedLong(bandObject, "correct", Integer.MAX_VALUE);
                                                    Integer bandFirstMissingDrawIndex = readOptionalInt(bandObject, "firstMissingDrawIndex");
                                                    z6.f_2 bandInterval = readSamplingRange(bandObject, "interval");
                                                    if (bandInterval == null) {
                                                        androidx.lifecycle.t0_2.o("Required value was null.");
                                                        return null;
                                                    }
                                                    bands.add(new BroadBandResult(bandId, bandPopulation, bandVisitedSlots, bandEffectivePrefix, bandCorrect, bandFirstMissingDrawIndex, bandInterval));
                                                }
                                                int schemaVersion = (int) readBoundedLong(result, "schemaVersion", Integer.MAX_VALUE);
                                                String projectionVersion = readString(result, "projectionVersion");
                                                String attemptId = readString(result, "attemptId");
                                                String storedOwnerId = readString(result, "ownerId");
                                                String sourceAttemptSha256 = readString(result, "sourceAttemptSha256");
                                                String sourceSessionSha256 = readString(result, "sourceSessionSha256");
                                                String frameId = readString(result, "frameId");
                                                String frameRevision = readString(result, "frameRevision");
                                                String frameSha256 = readString(result, "frameSha256");
                                                String panelId = readString(result, "panelId");
                                                String bankSha256 = readString(result, "bankSha256");
                                                String scoringVersion = readString(result, "scoringVersion");
                                                String administrationPolicyVersion = readString(result, "administrationPolicyVersion");
                                                String approvalId = readString(result, "approvalId");
                                                String approvalSha256 = readString(result, "approvalSha256");
                                                String assetSetSha256 = readString(result, "assetSetSha256");
                                                String unit = readString(result, "unit");
                                                String construct = readString(result, "construct");
                                                int population = (int) readBoundedLong(result, "population", Integer.MAX_VALUE);
                                                String scopeNotice = readString(result, "scopeNotice");
                                                ClockReading started = readClock(result, "started");
                                                ClockReading lastTrustedClock = readClock(result, "lastTrustedClock");
                                                long consumedMillis = readBoundedLong(result, "consumedMillis", 600000L);
                                                ClockStop clockStop = ClockStop.valueOf(readString(result, "clockStop"));
                                                RoundState stop = RoundState.valueOf(readString(result, "stop"));
                                                int observedAnswers = (int) readBoundedLong(result, "observedAnswers", Integer.MAX_VALUE);
                                                int effectiveAnswers = (int) readBoundedLong(result, "effectiveAnswers", Integer.MAX_VALUE);
                                                boolean hasInternalMissing = requireBoolean(result, "hasInternalMissing");
                                                boolean knownPriorExposure = requireBoolean(result, "knownPriorExposure");
                                                TrialEvidence evidence = TrialEvidence.valueOf(readString(result, "evidence"));
                                                String reason = readString(result, "reason");
                                                Integer roundedExploratoryReference = readOptionalInt(result, "roundedExploratoryReference");
                                                z6.f_2 samplingRange = readSamplingRange(result, "samplingRange");
                                                boolean syntheticOnly = requireBoolean(result, "syntheticOnly");
                                                boolean calibrated = requireBoolean(result, "calibrated");
                                                boolean publicNumbersApproved = requireBoolean(result, "publicNumbersApproved");
                                                BroadStoredResult broadStoredResult = new BroadStoredResult(schemaVersion, projectionVersion, attemptId, storedOwnerId,
                                                        sourceAttemptSha256, sourceSessionSha256, frameId, frameRevision, frameSha256, panelId, bankSha256,
                                                        scoringVersion, administrationPolicyVersion, approvalId, approvalSha256, assetSetSha256, unit,
                                                        construct, population, scopeNotice, started, lastTrustedClock, consumedMillis, clockStop, stop,
                                                        observedAnswers, effectiveAnswers, hasInternalMissing, knownPriorExposure, evidence, reason,
                                                        exploratoryReference, roundedExploratoryReference, samplingRange, bands, syntheticOnly,
                                                        calibrated, publicNumbersApproved);
                                                ComposeHelpers.validateRequest(broadStoredResult);
                                                // The stored payload must carry exactly the fields of a fresh local encoding.
                                                if (result.d.keySet().equals(parseJsonBounded(encodeSubmission(broadStoredResult).bytes, 131072).o("result").d.keySet())) {
                                                    if (storedOwnerId.equals(ownerId) && attemptId.equals(receipt2.attempt) && sourceAttemptSha256.equals(receipt2.sourceSha)) {
                                                        byte[] payloadCopy = Arrays.copyOf(payload, payload.length);
                                                        return new BroadRestoredResult(receipt2, broadStoredResult, payloadCopy);
                                                    }
                                                    androidx.lifecycle.t0_2.o("Failed requirement.");
                                                    return null;
                                                }
                                                androidx.lifecycle.t0_2.o("Failed requirement.");
                                                return null;
                                            }
                                            androidx.lifecycle.t0_2.o("Failed requirement.");
                                        } else {
                                            androidx.lifecycle.t0_2.o("Failed requirement.");
                                        }
                                    } else {
                                        androidx.lifecycle.t0_2.o("Failed requirement.");
                                    }
                                } else {
                                    androidx.lifecycle.t0_2.o("Failed requirement.");
                                }
                            } else {
                                androidx.lifecycle.t0_2.o("Failed requirement.");
                            }
                        } else {
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                        }
                    } else {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                    }
                } else {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                }
            } else {
                androidx.lifecycle.t0_2.o("Failed requirement.");
            }
        } else {
            androidx.lifecycle.t0_2.o("Failed requirement.");
        }
        return null;
    }

    public static final boolean requireBoolean(w5.j_2 json, String name) {
        w5.g_2 element = json.m(name);
        if (element != null && element instanceof w5.k_2 && element.g().d instanceof Boolean) {
            return element.b();
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
        return false;
    }

    public static final ClockReading readClock(w5.j_2 json, String key) {
        w5.g_2 element = json.m(key);
        if (element instanceof w5.j_2
                && element.f().d.keySet().equals(f6.l_2.r0(new String[]{"wallMillis", "elapsedMillis", "bootIdentity"}))) {
            w5.j_2 clock = element.f();
            return new ClockReading(readUnsignedLong(clock, "wallMillis"), readUnsignedLong(clock, "elapsedMillis"), readString(clock, "bootIdentity"));
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
        return null;
    }

    public static final long readUnsignedLong(w5.j_2 json, String key) {
        String it = readString(json, key);
        String message;
        if (AppUtils.matchesRegex("0|[1-9][0-9]{0,18}", it)) {
            Number number = c7.s_2.x0(it);
            if (number != null) {
                return number.longValue();
            }
            message = "Required value was null.";
        } else {
            message = "Failed requirement.";
        }
        androidx.lifecycle.t0_2.o(message);
        return 0L;
    }

    public static final Integer readOptionalInt(w5.j_2 json, String key) {
        w5.g_2 element = json.m(key);
        if (element != null) {
            if (element instanceof w5.i_2) {
                return null;
            }
            return (int) readBoundedLong(json, key, Integer.MAX_VALUE);
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
        return null;
    }

    public static final z6.f_2 readSamplingRange(w5.j_2 json, String key) {
        w5.g_2 element = json.m(key);
        if (element != null) {
            if (element instanceof w5.i_2) {
                return null;
            }
            if (element instanceof w5.j_2 && element.f().d.keySet().equals(f6.l_2.r0(new String[]{"first", "last"}))) {
                return new z6.f_2((int) readBoundedLong(element.f(), "first", Integer.MAX_VALUE), (int) readBoundedLong(element.f(), "last", Integer.MAX_VALUE), 1);
            }
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
        return null;
    }

    public static byte[] toJsonBytes(w5.j_2 json) {
        return gson.e(json).getBytes(c7.a_2.a);
    }

    public static void requireFalseFlag(w5.j_2 json, String name) {
        w5.g_2 element = json.m(name);
        if (element != null && element instanceof w5.k_2 && element.g().d instanceof Boolean && !element.b()) {
            return;
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
    }

    public static BroadHistoryPage parseReceiptPage(BroadHttpReply reply) {
        if (reply.status == 200) {
            w5.j_2 page = parseJsonBounded(reply.body, 1048576);
            if (page.d.keySet().equals(f6.l_2.r0(new String[]{"data", "next_cursor"}))) {
                w5.g_2 dataElement = page.m("data");
                if (dataElement instanceof w5.f_2 && page.n("data").d.size() <= 50) {
                    w5.f_2 dataArray = page.n("data");
                    ArrayList<w5.j_2> rows = new ArrayList<>(f6.n_2.x0(dataArray));
                    ArrayList elements = dataArray.d;
                    int size = elements.size();
                    int attemptIndex = 0;
                    int index = 0;
                    while (index < size) {
                        w5.g_2 element = (w5.g_2) elements.get(index);
                        index++;
                        if (!(element instanceof w5.j_2)) {
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return null;
                        }
                        w5.j_2 row = element.f();
                        validateRecordJson(row);
                        rows.add(row);
                    }
                    w5.g_2 cursorElement = page.m("next_cursor");
                    String cursor;
                    if (cursorElement instanceof w5.i_2) {
                        cursor = null;
                    } else {
                        cursor = readString(page, "next_cursor");
                        requireReceiptId(cursor);
                    }
                    // A continuation cursor must name the last row of this page.
                    if (cursor != null) {
                        if (rows.isEmpty()) {
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return null;
                        }
                        Object lastRow = f6.m_2.Q0(rows);
                        if (!readString((w5.j_2) lastRow, "receipt_id").equals(cursor)) {
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return null;
                        }
                    }
                    ArrayList<String> receiptIds = new ArrayList<>(f6.n_2.x0(rows));
                    int rowCount = rows.size();
                    int receiptIndex = 0;
                    while (receiptIndex < rowCount) {
                        w5.j_2 row = rows.get(receiptIndex);
                        receiptIndex++;
                        receiptIds.add(readString(row, "receipt_id"));
                    }
                    if (AppUtils.distinctCount(receiptIds) == rows.size()) {
                        ArrayList<String> attemptIds = new ArrayList<>(f6.n_2.x0(rows));
                        int attemptCount = rows.size();
                        while (attemptIndex < attemptCount) {
                            w5.j_2 row = rows.get(attemptIndex);
                            attemptIndex++;
                            attemptIds.add(readString(row, "client_attempt_id"));
                        }
                        if (AppUtils.distinctCount(attemptIds) == rows.size()) {
                            return new BroadHistoryPage(rows, cursor);
                        }
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return null;
                    }
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return null;
                }
                androidx.lifecycle.t0_2.o("Failed requirement.");
            } else {
                androidx.lifecycle.t0_2.o("Failed requirement.");
            }
        } else {
            androidx.lifecycle.t0_2.o("Failed requirement.");
        }
        return null;
    }

    public static long readBoundedLong(w5.j_2 json, String name, long max) {
        w5.g_2 element = json.m(name);
        if (element != null && element instanceof w5.k_2 && element.g().d instanceof Number) {
            String text = element.h();
            Pattern pattern = Pattern.compile("0|[1-9][0-9]*");
            if (pattern.matcher(text).matches()) {
                Number number = c7.s_2.x0(text);
                if (number != null) {
                    if (number.longValue() <= max) {
                        return number.longValue();
                    }
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                } else {
                    androidx.lifecycle.t0_2.o("Required value was null.");
                }
            } else {
                androidx.lifecycle.t0_2.o("Failed requirement.");
            }
        } else {
            androidx.lifecycle.t0_2.o("Failed requirement.");
        }
        return 0L;
    }

    public static void checkReceiptMatches(BroadReceipt actual, WireRecord expected) {
        if (actual.attempt.equals(expected.attempt) && actual.payloadSha.equals(expected.payloadSha) && actual.sourceSha.equals(expected.sourceSha)) {
            return;
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
    }

    // SHA-256 of the API base, a NUL separator and the numeric attempt id.
    public static String deriveRecordKey(String attemptId) {
        if (AppUtils.matchesRegex("[1-9][0-9]{0,18}", attemptId) && c7.s_2.x0(attemptId) != null) {
            byte[] bytes = ("https://api.service.example/api/v1\u0000" + attemptId).getBytes(c7.a_2.a);
            return ComposeHelpers.sha256Hex(bytes);
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
        return null;
    }

    public static w5.j_2 parseJsonBounded(byte[] bytes, int maxSize) {
        try {
            int length = bytes.length;
            if (1 <= length && length <= maxSize) {
                CharsetDecoder decoder = c7.a_2.a.newDecoder();
                CodingErrorAction action = CodingErrorAction.REPORT;
                String text = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(bytes))
                        .toString();
                d6.a_2 reader = new d6.a_2(new StringReader(text));
                w5.j_2 json;
                try {
                    reader.e = false;
                    w5.g_2 value = readJsonValue(reader, 0);
                    // 10 is the end-of-document token: nothing may follow the object.
                    if (reader.N() != 10 || !(value instanceof w5.j_2)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    json = value.f();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        k5.a_2.p(reader, e);
                    }
                }
                reader.close();
                return json;
            }
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static w5.j_2 parseJsonObject(byte[] bytes) {
        return parseJsonBounded(bytes, 1048576);
    }

    // Reads one JSON value strictly: no duplicate keys, at most 1001 array
    // elements, nesting up to depth 16 and only finite, well-formed numbers.
    public static final w5.g_2 readJsonValue(d6.a_2 reader, int depth) {
        if (depth <= 16) {
            int token = reader.N();
            switch (JsonTokenMapping.CASES[j4.c_2.a(token)]) {
                case 1: {
                    w5.j_2 objectValue = new w5.j_2();
                    reader.d();
                    while (reader.o()) {
                        String name = reader.v();
                        if (objectValue.d.containsKey(name)) {
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return null;
                        }
                        objectValue.i(name, readJsonValue(reader, depth + 1));
                    }
                    reader.i();
                    return objectValue;
                }
                case 2: {
                    w5.f_2 arrayValue = new w5.f_2();
                    reader.b();
                    while (reader.o()) {
                        if (arrayValue.d.size() >= 1001) {
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return null;
                        }
                        arrayValue.i(readJsonValue(reader, depth + 1));
                    }
                    reader.g();
                    return arrayValue;
                }
                case 3:
                    return new w5.k_2(reader.K());
                case 4: {
                    String it = reader.K();
                    Pattern pattern = Pattern.compile("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?");
                    if (pattern.matcher(it).matches()) {
                        Double parsed;
                        try {
                            if (c7.r_2.m0(it)) {
                                parsed = Double.parseDouble(it);
                            } else {
                                parsed = null;
                            }
                        } catch (NumberFormatException e) {
                            parsed = null;
                        }
                        if (parsed != null && Math.abs(parsed.doubleValue()) <= Double.MAX_VALUE) {
                            StringReader strict = new StringReader(it);
                            try {
                                if (false) {
                                    throw (d6.c_2) null;
                                }
                                d6.a_2 numberReader = new d6.a_2(strict);
                                w5.g_2 number = s3.v_2.i(numberReader);
                                if (!(number instanceof w5.i_2) && numberReader.N() != 10) {
                                    throw new w5.h_2("Did not consume the entire document.");
                                }
                                return number;
                            } catch (d6.c_2 e) {
                                throw new w5.h_2(e);
                            } catch (IOException e) {
                                throw new w5.h_2(e);
                            } catch (NumberFormatException e) {
                                throw new w5.h_2(e);
                            }
                        }
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return null;
                    }
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return null;
                }
                case 5:
                    return new w5.k_2(Boolean.valueOf(reader.t()));
                case 6:
                    reader.C();
                    return w5.i_2.d;
                default:
                    androidx.lifecycle.t0_2.t("Invalid JSON token");
                    return null;
            }
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
        return null;
    }

    public static BroadReceipt storeReply(BroadHttpReply reply, WireRecord expected) {
        int status = reply.status;
        if (status != 201 && status != 200) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
        }
        w5.j_2 json = parseJsonBounded(reply.body, 1048576);
        if (json.d.keySet().equals(w6.a_2.S(receiptFields, "code"))) {
            if (readString(json, "code").equals(status == 201 ? "STORED_CLIENT_MEASUREMENT" : "ALREADY_STORED_SAME_MEASUREMENT")) {
                BroadReceipt receipt = parseReceipt(json);
                checkReceiptMatches(receipt, expected);
                return receipt;
            }
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
        return null;
    }

    public static WireRecord encodeSubmission(BroadStoredResult result) throws IOException {
        String sourceAttemptSha256 = result.sourceAttemptSha256;
        String ownerId = result.ownerId;
        ComposeHelpers.validateRequest(result);
        Double exploratoryReference = result.exploratoryReference;
        if (exploratoryReference != null && !(Math.abs(exploratoryReference.doubleValue()) <= Double.MAX_VALUE)) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
        } else {
            byte[] requestBytes = TextCodecUtils.encodeResult(result);
            w5.j_2 requestObject = new w5.j_2();
            putOptionalNumber(requestObject, "schemaVersion", result.schemaVersion);
            requestObject.l("projectionVersion", result.projectionVersion);
            requestObject.l("attemptId", result.attemptId);
            requestObject.l("ownerId", ownerId);
            requestObject.l("sourceAttemptSha256", sourceAttemptSha256);
            requestObject.l("sourceSessionSha256", result.sourceSessionSha256);
            requestObject.l("frameId", result.frameId);
            requestObject.l("frameRevision", result.frameRevision);
            requestObject.l("frameSha256", result.frameSha256);
            requestObject.l("panelId", result.panelId);
            requestObject.l("bankSha256", result.bankSha256);
            requestObject.l("scoringVersion", result.scoringVersion);
            requestObject.l("administrationPolicyVersion", result.administrationPolicyVersion);
            requestObject.l("approvalId", result.approvalId);
            requestObject.l("approvalSha256", result.approvalSha256);
            requestObject.l("assetSetSha256", result.assetSetSha256);
            requestObject.l("unit", result.unit);
            requestObject.l("construct", result.construct);
            putOptionalNumber(requestObject, "population", result.population);
            requestObject.l("scopeNotice", result.scopeNotice);
            requestObject.i("started", clockToJson(result.started));
            requestObject.i("lastTrustedClock", clockToJson(result.lastTrustedClock));
            putOptionalNumber(requestObject, "consumedMillis", result.consumedMillis);
            requestObject.l("clockStop", result.clockStop.name());
            requestObject.l("stop", result.stop.name());
            putOptionalNumber(requestObject, "observedAnswers", result.observedAnswers);
            putOptionalNumber(requestObject, "effectiveAnswers", result.effectiveAnswers);
            requestObject.j("hasInternalMissing", result.hasInternalMissing);
            requestObject.j("knownPriorExposure", result.knownPriorExposure);
            requestObject.l("evidence", result.evidence.name());
            requestObject.l("reason", result.reason);
            putOptionalNumber(requestObject, "exploratoryReference", exploratoryReference);
            putOptionalNumber(requestObject, "roundedExploratoryReference", result.roundedExploratoryReference);
            requestObject.i("samplingRange", rangeToJson(result.samplingRange));
            w5.f_2 bandsArray = new w5.f_2();
            ArrayList bands = result.bands;
            int size = bands.size();
            int index = 0;
            while (index < size) {
                BroadBandResult band = (BroadBandResult) bands.get(index);
                index++;
                w5.j_2 bandObject = new w5.j_2();
                bandObject.l("id", band.id);
                bandObject.k("population", band.population);
                bandObject.k("visitedSlots", band.visitedSlots);
                bandObject.k("effectivePrefix", band.effectivePrefix);
                bandObject.k("correct", band.correct);
                Integer firstMissingDrawIndex = band.firstMissingDrawIndex;
                bandObject.i("firstMissingDrawIndex", firstMissingDrawIndex != null ? new w5.k_2(firstMissingDrawIndex) : w5.i_2.d);
                bandObject.i("interval", rangeToJson(band.interval));
                bandsArray.i(bandObject);
            }
            requestObject.i("bands", bandsArray);
            requestObject.j("syntheticOnly", result.syntheticOnly);
            requestObject.j("calibrated", result.calibrated);
            requestObject.j("publicNumbersApproved", result.publicNumbersApproved);
            w5.j_2 payloadObject = new w5.j_2();
            payloadObject.k("wireVersion", 1);
            payloadObject.i("result", requestObject);
            byte[] payload = toJsonBytes(payloadObject);
            int length = payload.length;
            if (1 <= length && length < 131073) {
                return new WireRecord(ownerId, result.attemptId, sourceAttemptSha256, ComposeHelpers.sha256Hex(requestBytes), ComposeHelpers.sha256Hex(payload), payload);
            }
            androidx.lifecycle.t0_2.o("Failed requirement.");
        }
        return null;
    }

    public static final void putOptionalNumber(w5.j_2 json, String key, Number number) {
        json.i(key, number != null ? new w5.k_2(number) : w5.i_2.d);
    }

    public static w5.g_2 rangeToJson(z6.f_2 range) {
        if (range != null) {
            w5.j_2 rangeObject = new w5.j_2();
            rangeObject.k("first", range.d);
            rangeObject.k("last", range.e);
            return rangeObject;
        }
        return w5.i_2.d;
    }

    public static BroadReceipt parseReceipt(w5.j_2 json) {
        String id = readString(json, "receipt_id");
        requireReceiptId(id);
        String attempt = readString(json, "client_attempt_id");
        requireClientAttemptId(attempt);
        String payloadSha = readString(json, "payload_sha256");
        ContentDigests.requireSha256Hex(payloadSha);
        String sourceSha = readString(json, "source_attempt_sha256");
        ContentDigests.requireSha256Hex(sourceSha);
        String receivedAt = readString(json, "server_received_at");
        OffsetDateTime.parse(receivedAt);
        if (readString(json, "record_origin").equals("client_reported")) {
            requireFalseFlag(json, "calibrated");
            requireFalseFlag(json, "public_numbers_approved");
            return new BroadReceipt(id, attempt, payloadSha, sourceSha, receivedAt);
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
        return null;
    }

    public static void requireClientAttemptId(String value) {
        if (clientAttemptIdPattern.c(value)) {
            return;
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
    }

    public static void requireReceiptId(String value) {
        if (receiptIdPattern.c(value)) {
            return;
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
    }

    public static String readString(w5.j_2 json, String name) {
        w5.g_2 element = json.m(name);
        if (element != null && element instanceof w5.k_2 && element.g().d instanceof String) {
            return element.h();
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
        return null;
    }

    public static BroadReceipt validateRecordJson(w5.j_2 json) {
        if (json.d.keySet().equals(recordFields)) {
            BroadReceipt receipt = parseReceipt(json);
            if (readBoundedLong(json, "schema_version", Long.MAX_VALUE) == 1L
                    && readString(json, "projection_version").equals("broad2-headword-result-v1")) {
                if (readString(json, "unit").equals("source_headword")
                        && readString(json, "construct").equals("single_sense_chinese_written_meaning_recognition")) {
                    Iterator clockKeys = d5.g_2.M(new String[]{"started", "last_trusted_clock"}).iterator();
                    while (clockKeys.hasNext()) {
                        w5.g_2 clockElement = json.m((String) clockKeys.next());
                        if (clockElement != null && clockElement instanceof w5.j_2) {
                            w5.j_2 clock = clockElement.f();
                            if (clock.d.keySet().equals(f6.l_2.r0(new String[]{"wallMillis", "elapsedMillis", "bootIdentity"}))) {
                                Iterator millisKeys = d5.g_2.M(new String[]{"wallMillis", "elapsedMillis"}).iterator();
                                while (millisKeys.hasNext()) {
                                    String value = readString(clock, (String) millisKeys.next());
                                    if (!AppUtils.matchesRegex("0|[1-9][0-9]{0,18}", value) || c7.s_2.x0(value) == null) {
                                        androidx.lifecycle.t0_2.o("Failed requirement.");
                                        return null;
                                    }
                                }
                                int length = readString(clock, "bootIdentity").length();
                                if (1 <= length && length < 257) {
                                    continue;
                                }
                                androidx.lifecycle.t0_2.o("Failed requirement.");
                                return null;
                            }
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return null;
                        }
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return null;
                    }
                    readBoundedLong(json, "consumed_millis", 600000L);
                    long observedMax = readBoundedLong(json, "observed_answers", 137L);
                    if (readBoundedLong(json, "effective_answers", 110L) <= observedMax) {
                        l6.b_2 clockStops = ClockStop.ENTRIES;
                        ArrayList<String> clockStopNames = new ArrayList<>(f6.n_2.x0(clockStops));
                        f6.c_2 clockStopIterator = new f6.c_2(0, clockStops);
                        while (clockStopIterator.hasNext()) {
                            clockStopNames.add(((ClockStop) clockStopIterator.next()).name());
                        }
                        if (clockStopNames.contains(readString(json, "clock_stop"))) {
                            ArrayList<RoundState> finishedStates = new ArrayList<>();
                            l6.b_2 roundStates = RoundState.ENTRIES;
                            f6.c_2 roundStateIterator = new f6.c_2(0, roundStates);
                            while (roundStateIterator.hasNext()) {
                                RoundState state = (RoundState) roundStateIterator.next();
                                if (state != RoundState.RUNNING) {
                                    finishedStates.add(state);
                                }
                            }
                            ArrayList<String> stopNames = new ArrayList<>(f6.n_2.x0(finishedStates));
                            int size = finishedStates.size();
                            int index = 0;
                            while (index < size) {
                                RoundState state = finishedStates.get(index);
                                index++;
                                stopNames.add(state.name());
                            }
                            if (stopNames.contains(readString(json, "stop"))) {
                                l6.b_2 evidences = TrialEvidence.ENTRIES;
                                ArrayList<String> evidenceNames = new ArrayList<>(f6.n_2.x0(evidences));
                                f6.c_2 evidenceIterator = new f6.c_2(0, evidences);
                                while (evidenceIterator.hasNext()) {
                                    evidenceNames.add(((TrialEvidence) evidenceIterator.next()).name());
                                }
                                if (evidenceNames.contains(readString(json, "evidence"))) {
                                    if (f6.l_2.r0(new String[]{"CLOCK_OR_STATE_UNTRUSTED", "EMPTY_INTERVAL",
                                            "INSUFFICIENT_PREFIX", "EXPLORATORY_RECOGNITION_REFERENCE_UNCALIBRATED"})
                                            .contains(readString(json, "reason"))) {
                                        w5.g_2 syntheticOnlyElement = json.m("synthetic_only");
                                        if (syntheticOnlyElement instanceof w5.k_2 && syntheticOnlyElement.g().d instanceof Boolean) {
                                            int length = readString(json, "notice").length();
                                            if (1 <= length && length < 2049) {
                                                return receipt;
                                            }
                                            androidx.lifecycle.t0_2.o("Failed requirement.");
                                            return null;
                                        }
                                        androidx.lifecycle.t0_2.o("Failed requirement.");
                                        return null;
                                    }
                                    androidx.lifecycle.t0_2.o("Failed requirement.");
                                    return null;
                                }
                                androidx.lifecycle.t0_2.o("Failed requirement.");
                                return null;
                            }
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return null;
                        }
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return null;
                    }
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return null;
                }
                androidx.lifecycle.t0_2.o("Failed requirement.");
            } else {
                androidx.lifecycle.t0_2.o("Failed requirement.");
            }
        } else {
            androidx.lifecycle.t0_2.o("Failed requirement.");
        }
        return null;
    }

    // Rethrows checked exceptions (such as CharacterCodingException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
