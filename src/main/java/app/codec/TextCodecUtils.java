/*
 * Collects static helpers of four kinds. Two UI routines build their work from a composer object
 * and bit-packed change flags, then store their resolved inputs in a scope object. A framed binary
 * codec writes broad results and writes and reads vocabulary sessions. Each encoder fills a
 * payload buffer, enforces a size cap, then frames it as a tag string, the p1_2.m string of the
 * payload, the payload length and the payload bytes, and decodeSession checks each of these in
 * turn. The remaining helpers cover text layout and cursor windows, font table reading, and
 * multi-value edits on l.m0_2 maps.
 */
package app.codec;

import android.graphics.Paint;
import android.text.Layout;

import app.broad.BroadBandResult;
import app.broad.BroadStoredResult;
import app.broad.ClockReading;
import app.broad.ClockStop;
import app.broad.OriginalAnswer;
import app.broad.VocabularySession;

import app.ui2.b3_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.ui.support.p1_2;

import s0.l1_2;

import v.n1_2;

/**
 * Holds only static methods and declares no fields, so nothing here keeps state between calls.
 */
public abstract class TextCodecUtils {
    /**
     * Builds one node from params, modifier, callback, chain and state when the composer check
     * allows it, and skips the work otherwise. In both cases it leaves an o.f1_2 holding the same
     * arguments and flag words in the returned scope.
     */
    public static final void renderPanel(v4.b_2 params, i1.o_2 modifier, t6.l_2 callback, i1.c_2 chain, f2.i_2 state,
                                         s0.e0_2 composer, int changed, int changed1) {
        composer.f0(1236588022);
        // Each checked value adds one of two bits, depending on the boolean its composer check
        // returns. For example, params adds 4 when composer.h(params) is true and 2 otherwise.
        // These bits are ORed onto the caller's changed word, and checks on fixed values add their
        // bits the same way.
        int flags = changed | (composer.h(params) ? 4 : 2) | (composer.j(callback) ? 2048 : 1024) | (composer.j(null) ? 16384 : 8192)
                | (composer.h(chain) ? 131072 : 65536) | (composer.e(1.0F) ? 8388608 : 4194304) | (composer.h(null) ? 67108864 : 33554432)
                | (composer.f(1) ? 536870912 : 268435456);
        // The second flag word gets its low bits from composer.i(true) only when the caller left
        // bits 0x6 clear; otherwise changed1 passes through as given.
        int extra = (changed1 & 6) == 0 ? changed1 | (!composer.i(true) ? 2 : 4) : changed1;
        // The building branch runs only when composer.V returns true. Its second argument is true
        // if any masked bit of flags differs from the fixed pattern, or if the low two bits of
        // extra are not 2.
        if (composer.V(flags & 1, (0x12492493 & flags) != 306783378 || (extra & 3) != 2)) {
            h5.g_2 provider = v4.j_2.d(params.a, state, composer, 48);
            v4.j_2.g(provider);
            t4.q_2 context = params.c;
            u4.a_2 retry = params.b;
            u4.k_2 mapper = v4.j_2.a(composer);
            // The caller's modifier is extended by a single v4.c_2 element that captures the
            // provider, params.c, params.b, the callback, chain, state and the mapper.
            i1.o_2 merged = modifier.d(new v4.c_2(provider, context, retry, callback, chain, state, mapper));
            // The hash is taken once, so the same value is both compared and written in the setter
            // step below.
            int hashCode = Long.hashCode(composer.T);
            i1.o_2 bound = i1.a_2.c(merged, composer);
            c1.l_2 locals = composer.n();
            h2.g_2.b.getClass();
            h2.e_2 factory = h2.f_2.b;
            composer.h0();
            // composer.S chooses between passing the factory to composer.m and calling
            // composer.r0; both paths then go through the same three setter calls.
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.r0();
            }
            h2.d_2 measureSetter = h2.f_2.f;
            // Each s0.p_2.B call pairs one value with one h2.f_2 setter: v4.i_2.a with f, the
            // locals with e, and the bound modifier with d.
            s0.p_2.B(v4.i_2.a, composer, measureSetter);
            s0.p_2.B(locals, composer, h2.f_2.e);
            s0.p_2.B(bound, composer, h2.f_2.d);
            h2.d_2 setter = h2.f_2.g;
            // The hash setter runs only when composer.S is true or the value read from
            // composer.S() differs from hashCode according to u6.j_2.a.
            if (composer.S || !u6.j_2.a(composer.S(), hashCode)) {
                a2.a_2.v(hashCode, composer, hashCode, setter);
            }
            composer.r(true);
        } else {
            composer.Y();
        }
        // Whether or not the node was built, a non-null scope receives an o.f1_2 holding the
        // original arguments and both flag words; composer itself is not captured.
        l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new o.f1_2(params, modifier, callback, chain, state, changed, changed1);
        }
    }

    /**
     * Resolves default arguments and forwards everything to p1_2.a with repacked flags. Bit 4 of
     * defaults selects the margin default, and bit 0x10 selects the arrangement default. The
     * values actually used, whether defaulted or passed in, are stored in the scope object at the
     * end.
     */
    public static final void renderFilterBar(
            int changed,
            int defaults,
            i1.e_2 alignment,
            i1.o_2 modifier,
            q.j_2 playback,
            s.k_2 callback,
            s0.e0_2 composer,
            t6.l_2 callback0,
            v.g_2 modifiers,
            v.l1_2 margin,
            x.q_2 layout,
            boolean showRepeat) {
        composer.f0(53695811);
        int modifierFlags;
        // When the caller sets bits 0x6, the modifier's bits are taken as already known. Only when
        // they are clear is composer.h(modifier) consulted, adding 4 or 2.
        if ((changed & 6) == 0) {
            modifierFlags = (composer.h(modifier) ? 4 : 2) | changed;
        } else {
            modifierFlags = changed;
        }
        int marginFlags = modifierFlags | 0x10;
        // The zero padding for the margin default is built only in the defaults branch below, so
        // at this point padding still holds margin.
        int marginDefault = defaults & 4;
        v.l1_2 padding;
        if (marginDefault != 0) {
            // With the margin default requested, the fixed bits 0x190 replace the plain 0x10, and
            // composer.h(margin) is not consulted.
            marginFlags = modifierFlags | 0x190;
            padding = margin;
        } else if ((changed & 0x180) == 0) {
            padding = margin;
            marginFlags |= composer.h(margin) ? 256 : 128;
        } else {
            padding = margin;
        }
        int baseFlags = marginFlags | 0xc00;
        v.g_2 arrangement;
        // Arrangement bits are computed only when the caller left 0x6000 clear. When defaults bit
        // 0x10 is set, the fixed 8192 is used without calling composer.h(modifiers).
        if ((changed & 0x6000) == 0) {
            int arrangementBit;
            if ((defaults & 0x10) == 0) {
                arrangement = modifiers;
                if (composer.h(modifiers)) {
                    arrangementBit = 16384;
                } else {
                    arrangementBit = 8192;
                }
            } else {
                arrangement = modifiers;
                arrangementBit = 8192;
            }
            baseFlags |= arrangementBit;
        } else {
            arrangement = modifiers;
        }
        // Of the remaining arguments, only callback0 is checked, adding 536870912 or 268435456;
        // the others contribute the fixed bits 0x2cb0000.
        int wrapperFlags = baseFlags | 0x2cb0000 | (composer.j(callback0) ? 536870912 : 268435456);
        i1.e_2 horizontalAlignment;
        q.j_2 overscroll;
        s.k_2 fling;
        x.q_2 listState;
        if (composer.V(wrapperFlags & 1, (0x12492493 & wrapperFlags) != 306783378)) {
            composer.a0();
            int passedFlags;
            // When bit 1 of changed is set and composer.D() returns false, the caller's own values
            // are kept. Flag bits 0x70 are cleared, bits 0xe000 are also cleared when the
            // arrangement is defaulted, and the result is masked with 0xf1c7ffff.
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Y();
                passedFlags = ((defaults & 0x10) != 0 ? wrapperFlags & ~0xe070 : wrapperFlags & ~0x70) & 0xf1c7ffff;
                horizontalAlignment = alignment;
                overscroll = playback;
                fling = callback;
                listState = layout;
            } else {
                x.k_2 layoutDefaults = x.s_2.a;
                Object[] keyInputs = new Object[0];
                b3_2 saver = x.q_2.x_3;
                // The factory t5.t_2(6) is created once and reused. It is replaced, and passed to
                // composer.o0, only when the key checks on the two zeros return true or
                // composer.S() yields the s0.j_2.a value.
                boolean keysChanged = composer.f(0) | composer.f(0);
                Object stateFactory = composer.S();
                s0.c_2 emptySlot = s0.j_2.a;
                if (keysChanged || stateFactory == emptySlot) {
                    stateFactory = new t5.t_2(6);
                    composer.o0(stateFactory);
                }
                // The list state comes from f1.j_2.d, called with no key inputs, the x.q_2.x_3
                // saver and the cached factory.
                listState = (x.q_2) f1.j_2.d(keyInputs, saver, (t6.a_2) stateFactory, composer, 0);
                int clearedFlags = wrapperFlags & ~0x70;
                // A defaulted margin becomes an n1_2 with all four values set to zero.
                if (marginDefault != 0) {
                    float zero = 0;
                    padding = new n1_2(zero, zero, zero, zero);
                }
                // A defaulted arrangement becomes v.h_2.c, and bits 0xe070 are cleared instead of
                // only 0x70.
                if ((defaults & 0x10) != 0) {
                    v.c_2 defaultArrangement = v.h_2.c;
                    clearedFlags = wrapperFlags & ~0xe070;
                    arrangement = defaultArrangement;
                }
                // In this branch the alignment argument is ignored, and i1.b_2.p is always used.
                horizontalAlignment = i1.b_2.p;
                float defaultDimension = n.h_2.a;
                // The decay object is rebuilt when composer.e on anchor.b() returns true. The
                // fling object is rebuilt when composer.h reports its decay as changed, so a new
                // anchor value can cascade into both.
                e3.c_2 anchor = (e3.c_2) composer.l(i2.n1_2.h);
                boolean anchorChanged = composer.e(anchor.b());
                Object decayInput = composer.S();
                if (anchorChanged || decayInput == emptySlot) {
                    a3.i_2 decayBase = new a3.i_2(anchor);
                    decayInput = new o.t_2(decayBase);
                    composer.o0(decayInput);
                }
                o.t_2 decay = (o.t_2) decayInput;
                boolean decayChanged = composer.h(decay);
                Object flingInput = composer.S();
                if (decayChanged || flingInput == emptySlot) {
                    flingInput = new s.k_2(decay);
                    composer.o0(flingInput);
                }
                fling = (s.k_2) flingInput;
                s0.s_2 localPlayback = q.l1_2.a;
                // Each path of the lookup below ends with composer.r(false), matching the single
                // composer.e0 call before it.
                composer.e0(282942128);
                q.k_2 currentPlayback = (q.k_2) composer.l(q.l1_2.a);
                // When no q.k_2 is found, overscroll stays null and is passed on as null.
                // Otherwise a q.j_2 built from its four fields is cached in the same way as the
                // other objects.
                if (currentPlayback == null) {
                    composer.r(false);
                    overscroll = null;
                } else {
                    boolean playbackChanged = composer.h(currentPlayback);
                    Object playbackInput = composer.S();
                    if (playbackChanged || playbackInput == emptySlot) {
                        playbackInput = new q.j_2(currentPlayback.a, currentPlayback.b, currentPlayback.c, currentPlayback.d);
                        composer.o0(playbackInput);
                    }
                    overscroll = (q.j_2) playbackInput;
                    composer.r(false);
                }
                passedFlags = clearedFlags & 0xf1c7ffff;
                // The defaults branch forces showRepeat to true, whatever value the caller passed.
                showRepeat = true;
            }
            composer.s();
            // Bits 0xe and 0x380 of passedFlags keep their places, with fixed bits added. The
            // second word is built from shifts of 12 and 18 with masks; for example, bit 0x2000
            // becomes 0x2.
            p1_2.a(passedFlags & 0xe | 0x6000 | passedFlags & 0x380 | 0x30180c00,
                    passedFlags >> 12 & 0xe | passedFlags >> 18 & 0x1c00, horizontalAlignment, modifier, overscroll,
                    fling, composer, callback0, arrangement, padding, listState, showRepeat);
        } else {
            // When the build is skipped, the incoming values are passed to the scope unchanged,
            // because padding and arrangement already hold margin and modifiers.
            composer.Y();
            horizontalAlignment = alignment;
            overscroll = playback;
            fling = callback;
            listState = layout;
        }
        l1_2 scope = composer.v();
        if (scope != null) {
            // The scope keeps the resolved values together with the caller's original changed and
            // defaults words.
            scope.d = new x.b_2(modifier, listState, padding, arrangement, horizontalAlignment, fling, showRepeat,
                    overscroll, callback0, changed, defaults);
        }
    }

    /**
     * Adds element under key in a map whose values are either one object or an l.n0_2 container.
     * An existing value is compared by identity. The same object is left as it is; a different
     * single object is placed with element into a fresh l.n0_2; an existing container is passed
     * the element through its a method.
     */
    public static final void putMulti(l.m0_2 map, Object key, Object element) {
        // A negative slot from map.f means the key is absent, and its bitwise complement is the
        // slot to fill; for example, -4 gives slot 3.
        int index = map.f(key);
        boolean missing = index < 0;
        Object current = missing ? null : map.c[index];
        Object value = element;
        if (current != null) {
            if (current instanceof l.n0_2) {
                ((l.n0_2) current).a(element);
                value = current;
            } else {
                if (current != element) {
                    l.n0_2 set = new l.n0_2();
                    set.a(current);
                    set.a(element);
                    value = set;
                } else {
                    value = current;
                }
            }
        }
        // For a missing key, both the b and c arrays are written at the insert slot; for a present
        // key, only c is overwritten.
        if (missing) {
            int insert = ~index;
            map.b[insert] = key;
            map.c[insert] = value;
            return;
        }
        map.c[index] = value;
    }

    public static l.m0_2 newObjectMap() {
        long[] metadata = l.t0_2.a;
        return new l.m0_2();
    }

    /**
     * Decodes a framed vocabulary session, verifying size and payload integrity.
     */
    public static VocabularySession decodeSession(byte[] book) throws IOException {
        // Inputs longer than 16777216 bytes are rejected before any parsing, and the call to
        // t0_2.o is followed by return null.
        if (book.length > 16777216) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
        }
        // The frame is read as a schema string, the stored digest string, a payload length and
        // then the payload bytes. This is the order in which encodeSession writes them.
        DataInputStream frameInput = new DataInputStream(new ByteArrayInputStream(book));
        byte[] payload;
        try {
            // A different tag, such as the broad result tag written by encodeResult, fails this
            // check with IllegalArgumentException.
            boolean checkedSchema = u6.j_2.a(frameInput.readUTF(), "MANFEN-VOCAB-SESSION-1");
            if (!checkedSchema) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            String expectedKey = frameInput.readUTF();
            int payloadLength = frameInput.readInt();
            // The declared length must be between 0 and 16777000 and must equal exactly the bytes
            // left in the frame. For example, a declared 50 with 52 bytes remaining fails.
            if (payloadLength < 0 || payloadLength >= 16777001 || payloadLength != frameInput.available()) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }

            payload = new byte[payloadLength];
            frameInput.readFully(payload);
            // The payload is accepted only if the string p1_2.m derives from it equals the stored
            // string exactly.
            String digest = p1_2.m(payload);
            boolean checkedHash = digest.equals(expectedKey);
            if (!checkedHash) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        } catch (Throwable e) {
            // Any throwable is rethrown after the stream and the throwable are handed to k5.a_2.p.
            // This includes the checks above and EOFException from short reads. On success, the
            // stream is closed just below instead.
            try {
                throw e;
            } finally {
                k5.a_2.p(frameInput, e);
            }
        }
        frameInput.close();

        DataInputStream payloadInput = new DataInputStream(new ByteArrayInputStream(payload));
        VocabularySession session;
        try {
            // Only version 1 is accepted, which is the constant encodeSession writes first.
            int version = payloadInput.readInt();
            boolean supported = version == 1;
            if (!supported) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }

            // These three strings sit where encodeSession writes attemptId, ownerId and
            // bankDigest. They are followed by two clock triples (wall millis, elapsed millis,
            // boot identity) and the consumed millis. Any reordering on one side must be repeated
            // on the other.
            String bucket = payloadInput.readUTF();
            String item = payloadInput.readUTF();
            String providerId = payloadInput.readUTF();
            ClockReading started = new ClockReading(payloadInput.readLong(), payloadInput.readLong(), Objects.requireNonNull(payloadInput.readUTF()));
            ClockReading trusted = new ClockReading(payloadInput.readLong(), payloadInput.readLong(), Objects.requireNonNull(payloadInput.readUTF()));
            long carry = payloadInput.readLong();
            // A boolean precedes the pending id; false leaves pending null, matching how
            // encodeSession writes a null value.
            String pending = payloadInput.readBoolean() ? payloadInput.readUTF() : null;
            String stopName = payloadInput.readUTF();
            // ClockStop.valueOf throws IllegalArgumentException for a name that is not a constant,
            // so an unknown stop fails through the catch below.
            ClockStop stop = ClockStop.valueOf(stopName);
            int count = payloadInput.readInt();
            // The answer count must be between 0 and 100000, which bounds the list capacity before
            // any answer is read.
            if (count < 0 || count >= 100001) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }

            ArrayList answers = new ArrayList(count);
            int i = 0;
            while (i < count) {
                i++;
                // Each answer is six strings, in the order encodeSession writes eventId, itemId,
                // itemVersion, flemmaId, bandId and optionId. They are followed by an int ordinal
                // and a long elapsed time.
                OriginalAnswer answer = new OriginalAnswer(Objects.requireNonNull(payloadInput.readUTF()), Objects.requireNonNull(payloadInput.readUTF()), Objects.requireNonNull(payloadInput.readUTF()), Objects.requireNonNull(payloadInput.readUTF()), Objects.requireNonNull(payloadInput.readUTF()), Objects.requireNonNull(payloadInput.readUTF()), payloadInput.readInt(), payloadInput.readLong());
                answers.add(answer);
            }

            // Bytes left after the last answer mean the payload does not match this layout, so the
            // session is rejected.
            boolean fullyConsumed = payloadInput.available() == 0;
            if (!fullyConsumed) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }

            session = new VocabularySession(
                    Objects.requireNonNull(bucket),
                    Objects.requireNonNull(item),
                    Objects.requireNonNull(providerId),
                    started,
                    trusted,
                    carry,
                    pending,
                    answers,
                    stop
            );
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                k5.a_2.p(payloadInput, e);
            }
        }
        payloadInput.close();
        return session;
    }

    /**
     * Serializes a broad result into the framed result codec format.
     */
    public static byte[] encodeResult(BroadStoredResult result) throws IOException {
        // The optional values are read before p1_2.n is called on the result. Each is later
        // written as a presence boolean, followed by its value only when present.
        ArrayList bands = result.bands;
        z6.d_2 sampleCounts = result.samplingRange;
        Number drawIndex = result.roundedExploratoryReference;
        Number foldedSlope = result.exploratoryReference;
        p1_2.n(result);
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(buffer);
        try {
            // The payload order is: schema version, the seventeen metadata strings in array order,
            // population, scope notice, two clock triples, consumed millis, two stop names, the
            // answer counts, two flags, evidence and reason. After these come the three optional
            // values, the bands, and three closing flags.
            output.writeInt(result.schemaVersion);
            // writeUTF throws UTFDataFormatException for any string whose modified UTF-8 form
            // exceeds 65535 bytes, and that ends the encoding through the catch below.
            for (Object metadata : d5.g_2.M(new String[]{result.projectionVersion, result.attemptId, result.ownerId, result.sourceAttemptSha256, result.sourceSessionSha256, result.frameId, result.frameRevision, result.frameSha256, result.panelId, result.bankSha256, result.scoringVersion, result.administrationPolicyVersion, result.approvalId, result.approvalSha256, result.assetSetSha256, result.unit, result.construct})) {
                output.writeUTF((String) metadata);
            }
            output.writeInt(result.population);
            output.writeUTF(result.scopeNotice);
            ClockReading started = result.started;
            output.writeLong(started.wallMillis);
            output.writeLong(started.elapsedMillis);
            output.writeUTF(started.bootIdentity);
            ClockReading trusted = result.lastTrustedClock;
            output.writeLong(trusted.wallMillis);
            output.writeLong(trusted.elapsedMillis);
            output.writeUTF(trusted.bootIdentity);
            output.writeLong(result.consumedMillis);
            output.writeUTF(result.clockStop.name());
            output.writeUTF(result.stop.name());
            output.writeInt(result.observedAnswers);
            output.writeInt(result.effectiveAnswers);
            output.writeBoolean(result.hasInternalMissing);
            output.writeBoolean(result.knownPriorExposure);
            output.writeUTF(result.evidence.name());
            output.writeUTF(result.reason);
            // The flag is written even when the value is absent; for example, a null foldedSlope
            // writes only false, and the int for drawIndex follows its own flag.
            output.writeBoolean(foldedSlope != null);
            if (foldedSlope != null) {
                output.writeDouble(foldedSlope.doubleValue());
            }
            output.writeBoolean(drawIndex != null);
            if (drawIndex != null) {
                output.writeInt(drawIndex.intValue());
            }
            // When present, sampleCounts contributes its d and e ints, in that order.
            output.writeBoolean(sampleCounts != null);
            if (sampleCounts != null) {
                output.writeInt(sampleCounts.d);
                output.writeInt(sampleCounts.e);
            }
            // The band count is written before the first band. Each band is an id, four ints, an
            // optional first missing draw index, and its interval's d and e.
            Iterator iterator = bands.iterator();
            output.writeInt(bands.size());
            while (iterator.hasNext()) {
                BroadBandResult band = (BroadBandResult) iterator.next();
                output.writeUTF(band.id);
                output.writeInt(band.population);
                output.writeInt(band.visitedSlots);
                output.writeInt(band.effectivePrefix);
                output.writeInt(band.correct);
                output.writeBoolean(band.firstMissingDrawIndex != null);
                if (band.firstMissingDrawIndex != null) {
                    output.writeInt(band.firstMissingDrawIndex.intValue());
                }
                output.writeInt(band.interval.d);
                output.writeInt(band.interval.e);
            }
            output.writeBoolean(result.syntheticOnly);
            output.writeBoolean(result.calibrated);
            output.writeBoolean(result.publicNumbersApproved);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                k5.a_2.p(output, e);
            }
        }
        output.close();
        byte[] payload = buffer.toByteArray();
        // Payloads over 130816 bytes are refused only after encoding, followed by return null.
        // This cap is far below the session cap of 16777000.
        if (payload.length > 130816) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
        }

        // The frame has the same shape as the session frame but carries the broad result tag: tag
        // string, p1_2.m string of the payload, length, then the payload.
        ByteArrayOutputStream framed = new ByteArrayOutputStream();
        DataOutputStream frameOutput = new DataOutputStream(framed);
        try {
            frameOutput.writeUTF("MANFEN-BROAD-RESULT-1");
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

    /**
     * Serializes a vocabulary session into the framed session codec format.
     */
    public static byte[] encodeSession(VocabularySession result) throws IOException {
        List answers = result.answers;
        String pending = result.pendingItemId;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(buffer);
        try {
            // The leading 1 is the version that decodeSession requires.
            output.writeInt(1);
            output.writeUTF(result.attemptId);
            output.writeUTF(result.ownerId);
            output.writeUTF(result.bankDigest);
            ClockReading started = result.started;
            output.writeLong(started.wallMillis);
            output.writeLong(started.elapsedMillis);
            output.writeUTF(started.bootIdentity);
            ClockReading last = result.last;
            output.writeLong(last.wallMillis);
            output.writeLong(last.elapsedMillis);
            output.writeUTF(last.bootIdentity);
            output.writeLong(result.consumedMillis);
            // A null pending id writes only false, so the reader reads no string for it.
            output.writeBoolean(pending != null);
            if (pending != null) {
                output.writeUTF(pending);
            }
            output.writeUTF(result.stop.name());
            output.writeInt(answers.size());
            Iterator iterator = answers.iterator();
            while (iterator.hasNext()) {
                OriginalAnswer answer = (OriginalAnswer) iterator.next();
                // The six id strings go out in this fixed order, followed by the ordinal and the
                // elapsed millis; decodeSession reads them back in the same order.
                Iterator values = d5.g_2.M(new String[]{answer.eventId, answer.itemId, answer.itemVersion, answer.flemmaId, answer.bandId, answer.optionId}).iterator();
                while (values.hasNext()) {
                    output.writeUTF((String) values.next());
                }
                output.writeInt(answer.ordinal);
                output.writeLong(answer.elapsedMillis);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                k5.a_2.p(output, e);
            }
        }
        output.close();
        byte[] payload = buffer.toByteArray();
        // The 16777000 cap matches the largest declared length that decodeSession accepts.
        if (payload.length > 16777000) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
        }

        ByteArrayOutputStream framed = new ByteArrayOutputStream();
        DataOutputStream frameOutput = new DataOutputStream(framed);
        try {
            frameOutput.writeUTF("MANFEN-VOCAB-SESSION-1");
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

    public static w2.j_2 getDefault() {
        return w2.j_2.j;
    }

    /**
     * For an ellipsized left-to-right line (direction 1) that starts at a negative x, computes a
     * shift. The shift is the free width beside the ellipsis plus the magnitude of lineLeft, and
     * all other lines get 0.
     */
    public static final float measureEllipsisStartOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        ThreadLocal threadLocal = t2.j_2.a;
        int ellipsisCount = layout.getEllipsisCount(line);
        if (ellipsisCount <= 0 || layout.getParagraphDirection(line) != 1 || lineLeft >= 0.0f) {
            return 0.0f;
        }
        float ellipsisWidth = paint.measureText("\u2026");
        // offset is the distance from the line's left edge to where the ellipsis starts, plus the
        // width of one ellipsis character.
        float offset = (layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + layout.getLineStart(line)) - lineLeft) + ellipsisWidth;
        Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
        // Half the remaining width is used when the alignment maps to case 1 in v2.d_2's table; a
        // null alignment maps to -1. For example, width 100, offset 60 and lineLeft -10 give 20 +
        // 10 = 30 for case 1, or 40 + 10 = 50 otherwise.
        boolean firstAlignment = (paragraphAlignment == null ? -1
                : v2.d_2.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1;
        return 0.0f + (firstAlignment ? (layout.getWidth() - offset) / 2.0f : layout.getWidth() - offset) + Math.abs(lineLeft);
    }

    /**
     * Mirrors the start offset for ellipsized right-to-left lines (direction -1) whose right edge
     * extends past the layout width, and returns 0 for all other lines.
     */
    public static final float measureEllipsisEndOffset(Layout layout, int line, Paint paint) {
        ThreadLocal threadLocal = t2.j_2.a;
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != -1 || layout.getWidth() >= layout.getLineRight(line)) {
            return 0.0f;
        }
        float ellipsisWidth = paint.measureText("\u2026");
        // offset is measured from the ellipsis start to the line's right edge, plus the width of
        // one ellipsis character.
        float offset = (layout.getLineRight(line) - layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + layout.getLineStart(line))) + ellipsisWidth;
        Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
        boolean firstAlignment = (paragraphAlignment != null
                ? v2.d_2.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : -1) == 1;
        // The result is the overhang (width minus lineRight, which is negative) minus the chosen
        // remaining width. For example, width 100, lineRight 110, ellipsis start 70 and ellipsis
        // width 5 give offset 45. That yields -10 - 27.5 = -37.5 for case 1, or -10 - 55 = -65
        // otherwise.
        return 0.0f + (layout.getWidth() - layout.getLineRight(line)) - (firstAlignment ? (layout.getWidth() - offset) / 2.0f : layout.getWidth() - offset);
    }

    /**
     * Slices session.a between s2.o0_2.f and s2.o0_2.e of session.b. The two cursor helpers below
     * end at f and start at e, so the three slices meet without overlapping.
     */
    public static final s2.g_2 getSelectedText(x2.w_2 session) {
        return session.a.subSequence(s2.o0_2.f(session.b), s2.o0_2.e(session.b));
    }

    /**
     * Returns up to count characters from s2.o0_2.e(value.b), clamped to the text length. For
     * example, start 5 and count 3 on a 6-character text give the slice 5..6.
     */
    public static final s2.g_2 getTextAfterCursor(x2.w_2 value, int count) {
        s2.g_2 source = value.a;
        int start = s2.o0_2.e(value.b);
        int end = s2.o0_2.e(value.b);
        int candidate = end + count;
        // Integer overflow of end + count clamps to the text length.
        boolean overflowed = ((count ^ candidate) & (end ^ candidate)) < 0;
        if (overflowed) {
            candidate = value.a.e.length();
        }
        return source.subSequence(start, Math.min(candidate, value.a.e.length()));
    }

    public static final s2.g_2 getTextBeforeCursor(x2.w_2 value, int count) {
        s2.g_2 source = value.a;
        // The window starts count characters before s2.o0_2.f(value.b) and is clamped to 0. For
        // example, f=10 with count=4 gives 6..10, and f=3 with count=8 gives 0..3.
        int candidate = s2.o0_2.f(value.b) - count;
        // Overflow in the subtraction is detected when the operands differ in sign and the
        // result's sign differs from f. For example, f=3 with count=Integer.MIN_VALUE wraps to
        // -2147483645, both tests are negative, and the start becomes 0.
        boolean overflowed = ((s2.o0_2.f(value.b) ^ candidate) & (count ^ s2.o0_2.f(value.b))) < 0;
        return source.subSequence(Math.max(0, overflowed ? 0 : candidate), s2.o0_2.f(value.b));
    }

    /**
     * Maps each single-bit value from 1 to 512 to its bit position 0 to 9, so 64 gives 6. Any
     * other value, such as 0, 3 or 1024, is put into a message for t0_2.o, and the method returns
     * 0.
     */
    public static int typeToIndex(int type) {
        if (type == 1) return 0;
        if (type == 2) return 1;
        if (type == 4) return 2;
        if (type == 8) return 3;
        if (type == 16) return 4;
        if (type == 32) return 5;
        if (type == 64) return 6;
        if (type == 128) return 7;
        if (type == 256) return 8;
        if (type == 512) return 9;
        androidx.lifecycle.t0_2.o(a2.a_2.k("type needs to be >= FIRST and <= LAST, type=", type));
        return 0;
    }

    /**
     * Finds the font's "meta" table and reads the emoji metadata entry ("Emji" or "emji") from it.
     */
    public static z3.b_2 readMetadata(MappedByteBuffer mapped) {
        // Working on a duplicate leaves the caller's position and byte order untouched, while the
        // duplicate shares the same bytes.
        ByteBuffer buffer = mapped.duplicate();
        // The OpenType header is big-endian, and its unsigned 16-bit table count follows the
        // 4-byte version.
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(buffer.position() + 4);
        int tableCount = buffer.getShort() & 65535;
        // A count above 100 is treated as unreadable, and the method returns null.
        if (tableCount > 100) {
            androidx.lifecycle.t0_2.w("Cannot read metadata.");
            return null;
        }
        ((Buffer) buffer).position(buffer.position() + 6);
        int index = 0;
        long metaOffset = -1;
        while (true) {
            if (index >= tableCount) {
                break;
            }
            // Each 16-byte record holds a tag, a skipped checksum, an unsigned 32-bit offset and a
            // skipped length. Only the offset of the matching tag is kept, and the scan stops
            // there.
            int tag = buffer.getInt();
            ((Buffer) buffer).position(buffer.position() + 4);
            long tableOffset = buffer.getInt() & 4294967295L;
            ((Buffer) buffer).position(buffer.position() + 4);
            if (1835365473 == tag) {
                metaOffset = tableOffset;
                break;
            }
            index++;
        }
        if (metaOffset == -1) {
            androidx.lifecycle.t0_2.w("Cannot read metadata.");
            return null;
        }
        // The table offset is absolute, so the position moves by its difference from the current
        // position and then past the 12 bytes before the map count.
        int skip = (int) (metaOffset - buffer.position());
        ((Buffer) buffer).position(buffer.position() + skip);
        ((Buffer) buffer).position(buffer.position() + 12);
        long entryCount = buffer.getInt() & 4294967295L;
        // Each data map holds a tag, an offset relative to the table start and a skipped length.
        // The first map whose tag matches either constant is used.
        for (int entry = 0; entry < entryCount; entry++) {
            int tag = buffer.getInt();
            long dataOffset = buffer.getInt() & 4294967295L;
            buffer.getInt();
            if (1164798569 == tag || 1701669481 == tag) {
                ((Buffer) buffer).position((int) (dataOffset + metaOffset));
                z3.b_2 metadata = new z3.b_2();
                // The entry is read little-endian, and the buffer kept in metadata retains that
                // order. For example, position 1000 holding 12 gives rootOffset 1012. If 1012
                // holds 8, e becomes 1004 and f is the short read at 1004.
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                int localOffset = buffer.getInt(buffer.position());
                int rootOffset = buffer.position() + localOffset;
                metadata.g = buffer;
                metadata.d = rootOffset;
                metadata.e = rootOffset - buffer.getInt(rootOffset);
                metadata.f = ((ByteBuffer) metadata.g).getShort(metadata.e);
                return metadata;
            }
        }
        // Reaching this point means no data map matched, and the method returns null.
        androidx.lifecycle.t0_2.w("Cannot read metadata.");
        return null;
    }

    /**
     * Undoes one putMulti entry and returns false when the key has no value. For an l.n0_2
     * container, it returns the result of l and removes the key once g reports true after a
     * successful l. A single value is removed only when it equals value, using equals rather than
     * putMulti's identity check.
     */
    public static final boolean removeMapping(l.m0_2 map, Object key, Object value) {
        Object current = map.g(key);
        if (current == null) {
            return false;
        }
        if (current instanceof l.n0_2) {
            l.n0_2 set = (l.n0_2) current;
            boolean removed = set.l(value);
            if (removed && set.g()) {
                map.k(key);
            }
            return removed;
        }
        boolean sameValue = current.equals(value);
        if (sameValue) {
            map.k(key);
            return true;
        }
        return false;
    }

    /**
     * Strips value from every occupied slot. Plain entries are removed only when they are
     * identical to value. Containers are passed value through l, and their slot is removed once g
     * returns true.
     */
    public static final void removeValueEverywhere(l.m0_2 map, Object value) {
        long[] metadata = map.a;
        // lastSlot is the index of the last metadata word to scan; an array of length 1 gives -1,
        // so the method returns with nothing to scan.
        int lastSlot = metadata.length - 2;
        if (lastSlot < 0) {
            return;
        }
        int block = 0;
        while (true) {
            long word = metadata[block];
            // Skip groups whose control bytes are all empty or deleted.
            if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                // limit is 0 for each block before lastSlot and 1 at lastSlot, so every word scans
                // 8 slots except the last, which scans 7. For example, length 3 gives lastSlot 1,
                // so block 0 scans 8 slots and block 1 scans 7.
                int limit = ((block - lastSlot) ^ -1) >>> 31;
                int step = 8 - limit;
                int sub = 0;
                while (sub < step) {
                    // Only slots whose low byte is below 128 are examined, and the shift after
                    // each slot brings the next slot's byte to the bottom.
                    if ((word & 255) < 128) {
                        // The slot index is the block times 8 plus the sub-slot; for example,
                        // block 2 and sub-slot 3 give index 19.
                        int index = (block << 3) + sub;
                        Object key = map.b[index];
                        Object entry = map.c[index];
                        boolean shouldRemove;
                        if (entry instanceof l.n0_2) {
                            l.n0_2 set = (l.n0_2) entry;
                            set.l(value);
                            shouldRemove = set.g();
                        } else {
                            shouldRemove = entry == value;
                        }
                        if (shouldRemove) {
                            map.l(index);
                        }
                    }
                    word >>= 8;
                    sub++;
                }
                // A step shorter than 8 means the last word has just been scanned, so the loop
                // ends here. A skipped last word ends the loop through the block == lastSlot check
                // instead.
                if (step != 8) {
                    break;
                }
            }
            if (block == lastSlot) {
                break;
            }
            block++;
        }
    }

}
