package app.codec;

import app.broad.BroadAnswerEvent;
import app.broad.BroadAttempt;
import app.broad.ResponseOutcome;
import app.broad.RoundState;
import app.broad.VocabularySession;
import app.ui.support.p1_2;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The stored form of a broad attempt (FileAttemptStore's ".broad2" snapshot, TrialStore's start intent), framed as
 * the session and result codecs of TextCodecUtils are: schema, payload digest, length, payload. The clock session
 * goes in as the session codec's own frame.
 */
public final class WireCodec {
    private WireCodec() {
    }

    public static byte[] encode(BroadAttempt attempt) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(buffer);
        try {
            output.writeInt(1);
            output.writeUTF(attempt.ownerId);
            writeNullable(output, attempt.frameSha256);
            writeNullable(output, attempt.bankSha256);
            output.writeUTF(attempt.scoringVersion);
            output.writeUTF(attempt.administrationPolicyVersion);
            byte[] session = TextCodecUtils.encodeSession(attempt.clockSession);
            output.writeInt(session.length);
            output.write(session);
            writeNullable(output, attempt.pendingSlotId);
            output.writeInt(attempt.optionOrders.size());
            for (Object item : attempt.optionOrders.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                output.writeUTF((String) entry.getKey());
                writeStrings(output, (List) entry.getValue());
            }
            writeStrings(output, attempt.orderedSlotIds);
            output.writeInt(attempt.answerEvents.size());
            for (Object item : attempt.answerEvents) {
                BroadAnswerEvent event = (BroadAnswerEvent) item;
                output.writeUTF(event.eventId);
                output.writeUTF(event.slotId);
                output.writeUTF(event.state.name());
                writeNullable(output, event.optionId);
                output.writeInt(event.ordinal);
                output.writeLong(event.consumedMillis);
            }
            output.writeUTF(attempt.stop.name());
            output.writeBoolean(attempt.knownPriorExposure);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                k5.a_2.p(output, e);
            }
        }
        output.close();
        byte[] payload = buffer.toByteArray();
        if (payload.length > 16777000) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
        }

        ByteArrayOutputStream framed = new ByteArrayOutputStream();
        DataOutputStream frameOutput = new DataOutputStream(framed);
        try {
            frameOutput.writeUTF("MANFEN-BROAD-ATTEMPT-1");
            frameOutput.writeUTF(p1_2.m(payload));
            frameOutput.writeInt(payload.length);
            frameOutput.write(payload);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                k5.a_2.p(frameOutput, e);
            }
        }
        frameOutput.close();
        return framed.toByteArray();
    }

    public static BroadAttempt decode(byte[] bytes) throws IOException {
        if (bytes.length > 16777216) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
        }
        DataInputStream frameInput = new DataInputStream(new ByteArrayInputStream(bytes));
        byte[] payload;
        try {
            require(u6.j_2.a(frameInput.readUTF(), "MANFEN-BROAD-ATTEMPT-1"));
            String digest = frameInput.readUTF();
            int length = frameInput.readInt();
            require(length >= 0 && length <= 16777000 && length == frameInput.available());
            payload = new byte[length];
            frameInput.readFully(payload);
            require(p1_2.m(payload).equals(digest));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                k5.a_2.p(frameInput, e);
            }
        }
        frameInput.close();

        DataInputStream input = new DataInputStream(new ByteArrayInputStream(payload));
        BroadAttempt attempt;
        try {
            require(input.readInt() == 1);
            String ownerId = input.readUTF();
            String frameSha256 = readNullable(input);
            String bankSha256 = readNullable(input);
            String scoringVersion = input.readUTF();
            String administrationPolicyVersion = input.readUTF();
            int sessionLength = input.readInt();
            require(sessionLength >= 0 && sessionLength <= input.available());
            byte[] sessionBytes = new byte[sessionLength];
            input.readFully(sessionBytes);
            VocabularySession session = TextCodecUtils.decodeSession(sessionBytes);
            String pendingSlotId = readNullable(input);
            int orderCount = readCount(input);
            LinkedHashMap optionOrders = new LinkedHashMap();
            for (int i = 0; i < orderCount; i++) {
                String slotId = input.readUTF();
                optionOrders.put(slotId, readStrings(input));
            }
            ArrayList orderedSlotIds = readStrings(input);
            int eventCount = readCount(input);
            ArrayList answerEvents = new ArrayList(eventCount);
            for (int i = 0; i < eventCount; i++) {
                String eventId = input.readUTF();
                String slotId = input.readUTF();
                ResponseOutcome state = ResponseOutcome.valueOf(input.readUTF());
                String optionId = readNullable(input);
                answerEvents.add(new BroadAnswerEvent(eventId, slotId, state, optionId, input.readInt(), input.readLong()));
            }
            RoundState stop = RoundState.valueOf(input.readUTF());
            boolean knownPriorExposure = input.readBoolean();
            require(input.available() == 0);
            attempt = new BroadAttempt(Objects.requireNonNull(ownerId), frameSha256, bankSha256, scoringVersion,
                    administrationPolicyVersion, session, pendingSlotId, optionOrders, orderedSlotIds, answerEvents, stop,
                    knownPriorExposure);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                k5.a_2.p(input, e);
            }
        }
        input.close();
        return attempt;
    }

    private static void require(boolean value) {
        if (!value) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    private static void writeNullable(DataOutputStream output, String value) throws IOException {
        output.writeBoolean(value != null);
        if (value != null) {
            output.writeUTF(value);
        }
    }

    private static String readNullable(DataInputStream input) throws IOException {
        return input.readBoolean() ? input.readUTF() : null;
    }

    private static void writeStrings(DataOutputStream output, List values) throws IOException {
        output.writeInt(values.size());
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            output.writeUTF((String) iterator.next());
        }
    }

    private static int readCount(DataInputStream input) throws IOException {
        int count = input.readInt();
        require(count >= 0 && count <= 100000);
        return count;
    }

    private static ArrayList readStrings(DataInputStream input) throws IOException {
        int count = readCount(input);
        ArrayList values = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            values.add(input.readUTF());
        }
        return values;
    }
}
