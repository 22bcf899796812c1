/*
 * Static helpers for offline course sync. They cover strict readers for JSON snapshot fields, TLS
 * handshake and HTTP header checks, order-keeping set arithmetic, packed-float geometry,
 * learning-round storage in SQLite, daily review selection and word rescheduling, error
 * categorisation and user messages, and several UI composition helpers. For rounds,
 * createOrResumeRound validates a declaration and then, in one transaction, reuses or inserts a
 * row in device_learning_rounds and calls addManifestSource. replayRounds later re-runs
 * addManifestSource for stored rows, and loadRound re-checks the stored hash and cursor on every
 * read. toText combines getStringV, getInt, getLongV, getBoolean and getNullableString to build a
 * LearningSnapshot. No static state is kept; the SQLite methods depend on tables that the caller's
 * database must already contain.
 */
package app.sync2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.system.ErrnoException;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.z0_2;

import accessibility.NodeInfoWrapper;

import androidx.activity.ComponentActivity;

import apicompat.ApiLevel;

import app.course.CourseDataKt;
import app.course2.CourseUtils;
import app.learning2.ApiException;
import app.learning2.ArchiveNotReadyException;
import app.learning2.CacheIdentityChangedException;
import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.CachedWord;
import app.learning2.CourseContentValidationException;
import app.learning2.DeviceInitialLearningStatus;
import app.learning2.DeviceDailyReviewCandidate;
import app.learning2.DeviceInitialCompletion;
import app.learning2.DeviceLearningMemorySnapshot;
import app.learning2.DeviceLearningRoundRecord;
import app.learning2.DeviceWordMemory;
import app.learning2.LearningSnapshot;
import app.learning2.OfflineCourseDatabase;
import app.learning2.ProgressReport;
import app.learning2.ReportHistory;
import app.learning2.CourseCacheSession;
import app.learning2.AudioResolver;
import app.learning2.RoundValidator;
import app.learning2.SpacedRecognitionWordState;
import app.learning2.LearningValueMapper;
import app.learning2.StorageUnavailableException;
import app.learning2.ValueMapper;
import app.learning2.WordIdSelector;
import app.sync.SyncUtils;

import errors.ErrorReporter;

import bringintoview.RectProvider;

import builders.SetAssembler;

import checks.Preconditions;

import collections.ArrayUtils;


import collections.CollectionUtils;
import collections.MapCapacity;
import collections.CollectionUtils;

import app.exam.ComposableLambda;
import compose.CompositionLocalMap;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

import coroutines.FailedResult;
import coroutines.JobStateSupport;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.DispatchException;


import drawables.DrawableSizes;

import durations.DurationValues;

import base.Failures;

import androidx.lifecycle.ViewModelStore;





import geometry.PackedOffset;
import geometry.RoundedRect;

import app.practice.AppUtils;
import app.practice.SessionStateBuilder;


import intrinsics.SuspendState;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import jvm.ClassRef;
import util.Equality;

import lambdas.MatchPredicate;

import layout.BoxAlignment;
import layout.ContentLambda;

import modifier.Materializer;
import app.modifier.ModifierNode;
import ui.UiModifier;

import net.CipherSpec;
import net.HandshakeInfo;
import net.HeaderListBuilder;
import httpurl.ParsedUrl;
import net.ProtocolVersion;
import net.ProtocolVersionLookup;
import httpurl.UrlBuilder;

import netutil.RecordingState;

import node.Coordinator;
import node.DelegatableNode;
import node.DelegatableNodes;
import node.DelegatingNode;
import node.NodeChain;
import node.NodeFactory;
import node.NodeSetters;
import node.TreeNode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import platform.UiLocals;
import platform.ViewLocals;

import popup.EmptyMeasurePolicy;
import popup.LayoutRecomposer;
import popup.PopupComposeView;
import popup.PopupDisposer;
import popup.PopupOptions;
import popup.PopupRecomposer;
import popup.PopupUpdater;
import popup.PopupWindowLayout;
import popup.RandomIdFactory;


import provider.ViewModelLookup;

import random.RandomSource;


import reflectcompat.SuppressedMethod;

import relocation.BringIntoViewHost;

import e6.f_2;
import kotlin.Unit;

import runtime.Effects;
import runtime.EmptyMarker;
import runtime.ParentContext;
import runtime.RestartScope;
import runtime.Slots;
import runtime.StateHolder;
import runtime.UiComposer;

import saveable.SaveableState;

import scaling.ScaleMath;

import scopes.ScopedCoroutine;

import semantics.CollectionSpec;
import semantics.SemanticConfig;
import semantics.SemanticKeys;
import semantics.SemanticNode;


import sequences.SequenceBuilder;




import text.Charsets;
import text.StringUtils;

import support.Callback;

import utility.Utilities;

import vectors.NodeVector;

import viewmodel.ProviderFactory;

/**
 * Holder of static functions only; it declares no fields and every member is static.
 */
public abstract class CourseSyncKt {
    /**
     * Reads key str as a string that may be JSON null. A present null gives null, and a present
     * value goes through getStringV's type check. An absent key sends a message naming the key to
     * t0_2.d and also returns null, so a missing key and an explicit null return the same value.
     */
    public static final String getNullableString(String str, JSONObject jSONObject) {
        if (jSONObject.has(str)) {
            if (jSONObject.isNull(str)) {
                return null;
            }
            return getStringV(str, jSONObject);
        }
        t0_2.d("Missing frozen word identity: ".concat(str));
        return null;
    }


    /**
     * Narrows getLongV's value to int, accepting only the signed 32-bit range
     * -2147483648..2147483647. For example 2147483648 fails the range test, takes the 'Failed
     * requirement.' path and returns 0. Doubles never get this far because getLongV accepts only
     * Integer and Long.
     */
    public static final int getInt(String s, JSONObject jSONObject) {
        long longV = getLongV(s, jSONObject);
        if (-2147483648L <= longV && longV < 2147483648L) {
            return (int) longV;
        }
        t0_2.o("Failed requirement.");
        return 0;
    }


    /**
     * Accepts the value only when opt yields an actual String. Numbers, booleans, nested objects
     * and JSONObject.NULL are not converted, so {"k": 5} is rejected rather than read as "5". On
     * rejection the key name is passed to t0_2.o and null is returned.
     */
    public static final String getStringV(String str, JSONObject jSONObject) {
        Object objOpt = jSONObject.opt(str);
        String objCast = (objOpt instanceof String ? (String) objOpt : null);
        if (objCast != null) {
            return objCast;
        }
        t0_2.o("Invalid seven local snapshot string: ".concat(str));
        return null;
    }


    /**
     * Builds a HandshakeInfo from an SSLSession. A missing cipher suite, a missing protocol, or a
     * null placeholder for either makes it return null. Local certificates are always copied into
     * an immutable list, while peer certificates fall back to an empty list when the peer is
     * unverified.
     */
    public static HandshakeInfo sessionHandshake(SSLSession session) {
        List list;
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite == null) {
            t0_2.t("cipherSuite == null");
            return null;
        }
        // TLS_NULL_WITH_NULL_NULL and SSL_NULL_WITH_NULL_NULL are what a session reports when no
        // handshake has negotiated a suite, so such a session carries no usable cipher.
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            t0_2.w("cipherSuite == ".concat(cipherSuite));
            return null;
        }
        CipherSpec cipherSpec = CipherSpec.registry.forName(cipherSuite);
        String protocol = session.getProtocol();
        if (protocol == null) {
            t0_2.t("tlsVersion == null");
            return null;
        }
        // A protocol of "NONE" likewise marks a session with no negotiated TLS version.
        if ("NONE".equals(protocol)) {
            t0_2.w("tlsVersion == NONE");
            return null;
        }
        ProtocolVersion protocolVersion = ProtocolVersionLookup.forName(protocol);
        // getPeerCertificates throws SSLPeerUnverifiedException when the peer identity was not
        // verified; that case yields an empty peer chain rather than a failure.
        try {
            list = RecordingState.toImmutableList(session.getPeerCertificates());
        } catch (SSLPeerUnverifiedException unused) {
            list = kotlin.collections.EmptyList.INSTANCE;
        }
        return new HandshakeInfo(protocolVersion, cipherSpec, RecordingState.toImmutableList(session.getLocalCertificates()), new Callback(26, list));
    }


    /**
     * Validates an HTTP header name. It must be non-empty, and every char must lie between '!'
     * (0x21) and '~' (0x7e), which excludes space, control chars, DEL and non-ASCII. The first bad
     * char raises IllegalArgumentException with its hex code, index and the whole name; for
     * example "X Id" fails with "Unexpected char 0x20 at 1 in header name: X Id".
     */
    public static final void checkHeaderName(String str) {
        if (str.length() <= 0) {
            t0_2.o("name is empty");
            return;
        }
        int length = str.length();
        for (int i4 = 0; i4 < length; i4++) {
            char cCharAt = str.charAt(i4);
            if ('!' > cCharAt || cCharAt >= '\u007f') {
                StringBuilder sbA = new StringBuilder("Unexpected char 0x");
                AudioResolver.checkRadix(16);
                // The hex code is left-padded to two digits, so a tab prints as 09 rather than 9.
                String string = Integer.toString(cCharAt, 16);
                AppUtils.appendAll(sbA, string.length() < 2 ? "0".concat(string) : string, " at ", i4, " in header name: ");
                throw new IllegalArgumentException(sbA.append(str).toString());
            }
        }
    }


    /**
     * Validates value str of header str2. Tab and the range space (0x20) to '~' are allowed, so
     * unlike names, values may contain spaces. The failure message names the char, its index and
     * the header. The value itself is appended only when
     * netutil.ApiException.isSensitiveHeader(str2) is false, which keeps values of headers it
     * flags out of exception text.
     */
    public static final void checkHeaderValue(String str, String str2) {
        int length = str.length();
        for (int i4 = 0; i4 < length; i4++) {
            char cCharAt = str.charAt(i4);
            if (cCharAt != '\t' && (' ' > cCharAt || cCharAt >= '\u007f')) {
                StringBuilder sbA = new StringBuilder("Unexpected char 0x");
                AudioResolver.checkRadix(16);
                String string = Integer.toString(cCharAt, 16);
                AppUtils.appendAll(sbA, string.length() < 2 ? "0".concat(string) : string, " at ", i4, " in ");
                throw new IllegalArgumentException(sbA.append(str2).append(" value").append(netutil.ApiException.isSensitiveHeader(str2) ? "" : ": ".concat(str)).toString());
            }
        }
    }


    /**
     * Maps a duration to one of two bounds by sign alone: any negative input gives
     * DurationValues.negativeLimit, and zero or positive gives positiveLimit. The magnitude of j4
     * is ignored.
     */
    public static final long saturatedDuration(long j4) {
        return j4 < 0L ? DurationValues.negativeLimit : DurationValues.positiveLimit;
    }


    /**
     * Derives the completed and unknown word-id sets for a manifest from its device learning
     * memory. Completed ids are the initialCompletion keys marked VerifiedComplete, or an empty
     * set when there is no memory or no map. Unknown ids are the keys marked UnknownLegacy when
     * the map exists; without a map they are rebuilt from the words plus every chapter's
     * initialCompletionUnknownWordIds. The third set passed on is always empty.
     */
    public static final DeviceInitialLearningStatus buildWordStatus(CachedCourseManifest manifest) {
        Iterable chapters = manifest.chapters;
        DeviceLearningMemorySnapshot snapshot = manifest.deviceLearningMemory;
        Set setValues = null;
        Map map = snapshot != null ? snapshot.initialCompletion : null;
        // Flattens all chapters' words in chapter order; only the fallback below reads this list.
        ArrayList arrayList = new ArrayList();
        for (CachedChapter chapter : (Iterable<CachedChapter>) chapters) {
            CollectionUtils.addAll(arrayList, chapter.words);
        }
        // Filtering into a LinkedHashMap and taking its keySet keeps the map's iteration order in
        // the resulting set.
        if (map != null) {
            LinkedHashMap verified = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if ((DeviceInitialCompletion) entry.getValue() == DeviceInitialCompletion.VerifiedComplete) {
                    verified.put(entry.getKey(), entry.getValue());
                }
            }
            setValues = verified.keySet();
        }
        kotlin.collections.EmptySet empty = kotlin.collections.EmptySet.INSTANCE;
        if (setValues == null) {
            setValues = empty;
        }
        Set setValues2 = null;
        if (map != null) {
            LinkedHashMap legacy = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if ((DeviceInitialCompletion) entry.getValue() == DeviceInitialCompletion.UnknownLegacy) {
                    legacy.put(entry.getKey(), entry.getValue());
                }
            }
            setValues2 = legacy.keySet();
        }
        if (setValues2 == null) {
            // Without recorded statuses, fall back to words that were learned or already seen.
            ArrayList arrayList2 = new ArrayList();
            // A word qualifies when initiallyLearned is set or its memory shows at least one
            // presentation; a word with no memory entry counts as 0. For example, a word not
            // initially learned with presentationCount 2 is kept, and one with 0 is dropped.
            for (Object obj : arrayList) {
                CachedWord word = (CachedWord) obj;
                boolean keep;
                if (!word.initiallyLearned) {
                    DeviceWordMemory memory;
                    int seenCount;
                    if (snapshot != null && (memory = (DeviceWordMemory) snapshot.words.get(word.id)) != null) {
                        seenCount = memory.presentationCount;
                    } else {
                        seenCount = 0;
                    }
                    keep = seenCount > 0;
                } else {
                    keep = true;
                }
                if (keep) {
                    arrayList2.add(obj);
                }
            }
            // The LinkedHashSet removes duplicate ids and keeps first-seen order. plus then
            // appends the chapters' unknown ids that are not already present.
            LinkedHashSet arrayList3 = new LinkedHashSet();
            for (Object obj : arrayList2) {
                arrayList3.add(((CachedWord) obj).id);
            }
            ArrayList arrayList4 = new ArrayList();
            for (CachedChapter chapter : (Iterable<CachedChapter>) chapters) {
                CollectionUtils.addAll(arrayList4, (Iterable) chapter.initialCompletionUnknownWordIds);
            }
            setValues2 = plus(arrayList3, arrayList4);
        }
        return new DeviceInitialLearningStatus(setValues, setValues2, empty);
    }


    /**
     * Returns false for the eight hop-by-hop header names, compared case-insensitively, and true
     * for every other name. For example "content-type" is end-to-end and "te" is not.
     */
    public static boolean isEndToEndHeader(String str) {
        return ("Connection".equalsIgnoreCase(str) || "Keep-Alive".equalsIgnoreCase(str) || "Proxy-Authenticate".equalsIgnoreCase(str) || "Proxy-Authorization".equalsIgnoreCase(str) || "TE".equalsIgnoreCase(str) || "Trailers".equalsIgnoreCase(str) || "Transfer-Encoding".equalsIgnoreCase(str) || "Upgrade".equalsIgnoreCase(str)) ? false : true;
    }


    /**
     * Each corner radius is packed as two float bit patterns in one long, x in the high 32 bits
     * and y in the low. The rect is simple when the top-left x and y bits are identical and the
     * other three corners hold exactly the same packed value. Comparing raw bits means radii of
     * 0.0 and -0.0 count as different.
     */
    public static final boolean isSimpleRoundRect(RoundedRect roundRect) {
        long j4 = roundRect.topLeftRadius;
        return j4 >>> 32 == (j4 & 4294967295L) && j4 == roundRect.topRightRadius && j4 == roundRect.bottomRightRadius && j4 == roundRect.bottomLeftRadius;
    }


    /**
     * Stores the coroutine created from block as the fresh builder's nextStep. The same builder
     * object is supplied as both of createCoroutine's first two arguments.
     */
    public static SequenceBuilder buildIterator(kotlin.jvm.functions.Function2 block) {
        SequenceBuilder builder = new SequenceBuilder();
        builder.nextStep = Utilities.createCoroutine(builder, builder, block);
        return builder;
    }


    /**
     * Returns a new ordered set holding every element except the first one equal to obj; since a
     * set has no duplicates, this drops obj if present. z4 stops the comparisons after the match.
     * Capacity is derived from the source size, and the source set is not modified.
     */
    public static LinkedHashSet minus(Set set, Object obj) {
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapCapacity.capacityFor(set.size()));
        boolean z4 = false;
        for (Object obj2 : set) {
            boolean z5 = true;
            if (!z4 && Equality.areEqual(obj2, obj)) {
                z4 = true;
                z5 = false;
            }
            if (z5) {
                linkedHashSet.add(obj2);
            }
        }
        return linkedHashSet;
    }


    /**
     * Copies set while dropping every element found in iterable, and always returns a new set. A
     * non-Collection iterable is first turned into a list, and an empty one yields a plain copy.
     * When the removal collection is a Set, membership is tested per element; otherwise removeAll
     * runs on a LinkedHashSet copy. Survivors keep set's order.
     */
    public static Set minus(Set set, Iterable iterable) {
        Collection listE1;
        if (iterable instanceof Collection) {
            listE1 = (Collection) iterable;
        } else {
            listE1 = CollectionUtils.toList(iterable);
        }
        if (listE1.isEmpty()) {
            return CollectionUtils.toSet((Iterable) set);
        }
        if (listE1 instanceof Set) {
            Iterable iterable2 = (Iterable) set;
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            for (Object obj : iterable2) {
                if (!((Set) listE1).contains(obj)) {
                    linkedHashSet.add(obj);
                }
            }
            return linkedHashSet;
        }
        LinkedHashSet linkedHashSet2 = new LinkedHashSet<>((Collection) set);
        linkedHashSet2.removeAll(listE1);
        return linkedHashSet2;
    }


    /**
     * Reads key str as a number in the closed range 0..vDouble, and get throws JSONException if
     * the key is absent. Integer and Long values are widened to double. The abs check rejects
     * infinities, and NaN fails every comparison. With limit 1.0, 0.5 passes while -0.1 and 1.2
     * take the 'Failed requirement.' path and return 0.0.
     */
    public static final double requireBoundedDouble(JSONObject jSONObject, String str, double vDouble) throws JSONException {
        Object obj = jSONObject.get(str);
        if (obj instanceof Number) {
            double dDoubleValue = ((Number) obj).doubleValue();
            if (Math.abs(dDoubleValue) <= Double.MAX_VALUE && 0.0d <= dDoubleValue && dDoubleValue <= vDouble) {
                return dDoubleValue;
            }
            t0_2.o("Failed requirement.");
        } else {
            t0_2.o("Failed requirement.");
        }
        return 0.0d;
    }


    /**
     * Converts a JSON value to a positive Long. JSONObject.NULL gives null, and an Integer or Long
     * above zero is returned widened. Zero, negatives, doubles and strings take the 'Failed
     * requirement.' path, which also ends in null. For example 7 gives 7L, while 0 and "7" fail.
     */
    public static final Long toPositiveLong(Object obj) {
        if (obj == JSONObject.NULL) {
            return null;
        }
        if (!(obj instanceof Integer) && !(obj instanceof Long)) {
            t0_2.o("Failed requirement.");
        } else {
            Long value = ((Number) obj).longValue();
            if (value.longValue() > 0L) {
                return value;
            }
            t0_2.o("Failed requirement.");
        }
        return null;
    }


    /**
     * True only when str is non-null, has a non-whitespace char and equals str2; two blank strings
     * therefore compare as unequal.
     */
    public static final boolean isNonBlankEqual(String str, String str2) {
        return str != null && !StringUtils.isBlank(str) && Equality.areEqual(str, str2);
    }


    public static final void addManifestSource(SQLiteDatabase sQLiteDatabase, String str, String str2, JSONObject jSONObject, String str3)
            throws IOException, NoSuchAlgorithmException, JSONException {
        RoundValidator.validateRound(jSONObject);
        if (!AudioResolver.sha256Of(jSONObject).equals(str3)) {
            t0_2.o("Failed requirement.");
            return;
        }
        // course_word_ids is walked by index. RoundValidator.extractScope turns each id, together
        // with the declaration, into a JSONObject from which the four fields below are read.
        JSONArray jSONArray = jSONObject.getJSONArray("course_word_ids");
        z6.f_2 range = s3.c_2.until(0, jSONArray.length());
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(range));
        Iterator it2 = range.iterator();
        while (true) {
            z6.e_2 stepIterator = (z6.e_2) it2;
            if (!stepIterator.f) {
                break;
            }
            arrayList.add(RoundValidator.extractScope(jSONArray.getString(stepIterator.nextInt()), jSONObject));
        }
        // Keep one entry per authorization, course, publication and manifest.
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            JSONObject jSONObject2 = (JSONObject) obj;
            String[] key = new String[4];
            key[0] = jSONObject2.getString("course_authorization_id");
            key[1] = jSONObject2.getString("course_id");
            key[2] = jSONObject2.getString("publication_id");
            key[3] = jSONObject2.getString("manifest_hash");
            // CourseUtils.listOf builds the key from the four strings. hashSet.add returns false
            // for a key already seen, so only the first scope with a given combination is kept.
            if (hashSet.add(CourseUtils.listOf(key))) {
                arrayList2.add(obj);
            }
        }
        for (Object obj2 : arrayList2) {
            JSONObject jSONObject3 = (JSONObject) obj2;
            String string5 = jSONObject3.getString("course_authorization_id");
            String string6 = jSONObject3.getString("course_id");
            String string7 = jSONObject3.getString("manifest_hash");
            // substr(payload,1,96) reads only the first 96 characters of the payload, which is
            // enough to test the version marker without loading the whole manifest.
            Cursor cursorRawQuery = sQLiteDatabase.rawQuery("SELECT publication_id,substr(payload,1,96) FROM course_manifests\n            WHERE account_id=? AND authorization_id=? AND course_id=? AND manifest_hash=?", new String[]{str, string5, string6, string7});
            try {
                while (cursorRawQuery.moveToNext()) {
                    String stringV2 = cursorRawQuery.getString(1);
                    // The marker test is case-sensitive; rows without it are skipped and get no
                    // link.
                    if (!StringUtils.startsWith(stringV2, "@manifest-v2:", false)) {
                        continue;
                    }
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("account_id", str);
                    contentValues.put("round_id", str2);
                    contentValues.put("authorization_id", string5);
                    contentValues.put("course_id", string6);
                    contentValues.put("server_publication_id", jSONObject3.getString("publication_id"));
                    // cache_key takes the local publication_id from course_manifests, while
                    // server_publication_id comes from the round's scope.
                    contentValues.put("cache_key", cursorRawQuery.getString(0));
                    contentValues.put("manifest_hash", string7);
                    contentValues.put("payload_marker", stringV2);
                    // With CONFLICT_IGNORE a duplicate row makes the insert return -1 instead of
                    // throwing.
                    if (sQLiteDatabase.insertWithOnConflict("device_round_manifest_sources", null, contentValues, SQLiteDatabase.CONFLICT_IGNORE) == -1L) {
                        // The insert was ignored, so the row must already exist.
                        Cursor existing = sQLiteDatabase.rawQuery("SELECT 1 FROM device_round_manifest_sources WHERE account_id=? AND round_id=? AND authorization_id=? AND manifest_hash=?", new String[]{str, str2, string5, string7});
                        boolean z4;
                        try {
                            z4 = existing.moveToFirst();
                        } catch (Throwable th) {
                            // closeFinally gets the cursor and the error before the error is
                            // rethrown, so the cursor is released on the failure path too; the
                            // outer cursor uses the same pattern.
                            SyncUtils.closeFinally(existing, th);
                            throw th;
                        }
                        existing.close();
                        // If no matching row exists after an ignored insert,
                        // IllegalArgumentException is thrown and the whole call fails.
                        if (!z4) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                }
            } catch (Throwable th) {
                SyncUtils.closeFinally(cursorRawQuery, th);
                throw th;
            }
            cursorRawQuery.close();
        }
    }


    /**
     * Returns a new ordered set of set's elements followed by those of iterable not already
     * present. Capacity uses set.size() plus the collection size when iterable is a Collection,
     * and otherwise twice set's size. For example, 3 elements plus a 2-element list sizes for 5.
     */
    public static LinkedHashSet plus(Set set, Iterable iterable) {
        Number size = iterable instanceof Collection ? (Number) ((Collection) iterable).size() : null;
        int iSize;
        if (size != null) {
            iSize = set.size() + size.intValue();
        } else {
            iSize = set.size() * 2;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapCapacity.capacityFor(iSize));
        linkedHashSet.addAll((Collection) set);
        CollectionUtils.addAll(linkedHashSet, iterable);
        return linkedHashSet;
    }


    /**
     * Copies set and appends obj if absent, sizing for one extra element; the input set is not
     * modified.
     */
    public static LinkedHashSet plus(Set set, Object obj) {
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapCapacity.capacityFor(set.size() + 1));
        linkedHashSet.addAll((Collection) set);
        linkedHashSet.add(obj);
        return linkedHashSet;
    }


    /**
     * Adds an integer offset to a float offset, each packed as two 32-bit halves of a long. j4's
     * halves are float bit patterns and j5's halves are ints. For example, (1.5f, 2.0f) plus (3,
     * -1) gives (4.5f, 1.0f). The low half is masked to 32 bits before the OR so its sign bits
     * cannot overwrite the high half.
     */
    public static final long offsetPlus(long j4, long j5) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j4 >> 32)) + (int) (j5 >> 32);
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j4 & 4294967295L)) + (int) (j5 & 4294967295L);
        return (long) Float.floatToRawIntBits(fIntBitsToFloat) << 32 | Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L;
    }


    /**
     * Parsing, and any JSONException it throws, come from ReportHistory.parseHistoryReport.
     */
    public static ProgressReport parseReportHistory(String str, JSONObject jSONObject) throws JSONException {
        return ReportHistory.parseHistoryReport(str, jSONObject);
    }


    /**
     * Rewrites a mirror-host URL str2 back to the main host, but only when the base str equals the
     * main API base. Any other base, or a URL without the mirror prefix, is returned unchanged. A
     * mirror URL must pass every check below: https on port 443, no user info or fragment, a path
     * under /api/v1/ or /storage/, no query on storage paths, and no signing-like parameter names.
     * Any failure returns null.
     */
    public static final String normalizeApiUrl(String str, String str2) {
        boolean z4 = Equality.areEqual(str, "https://www.service-main.example/api/v1/") || Equality.areEqual(str, StringUtils.repeatString("https://www.service-main.example/api/v1/", 1));
        if (!z4) {
            return str2;
        }
        if (!StringUtils.startsWith(str2, "https://cdn.service-mirror.example/", false)) {
            return str2;
        }
        // Reject backslashes, control characters and encoded or dot path segments before parsing.
        int i4 = 0;
        while (i4 < str2.length()) {
            char cCharAt = str2.charAt(i4);
            if (cCharAt == '\\' || cCharAt <= ' ') {
                t0_2.o("Failed requirement.");
                return null;
            }
            i4++;
        }
        // Encoded slash, backslash, percent or dot is rejected in either case, as are "/." and
        // "/.." segments that end the path or precede "/", "?" or "#".
        if (Pattern.compile("%(?:2f|5c|25|2e)", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(str2).find()
                || Pattern.compile("/(?:\\.|\\.\\.)(?:/|\\?|#|$)").matcher(str2).find()) {
            t0_2.o("Failed requirement.");
            return null;
        }
        // UrlBuilder.parse signals malformed input with IllegalArgumentException; that leaves
        // parsedUrl null, which is handled just below.
        ParsedUrl parsedUrl = null;
        try {
            UrlBuilder urlBuilder = new UrlBuilder();
            urlBuilder.parse(null, str2);
            parsedUrl = urlBuilder.build();
        } catch (IllegalArgumentException unused) {
        }
        if (parsedUrl == null) {
            t0_2.o("Required value was null.");
            return null;
        }
        if (!Equality.areEqual(parsedUrl.scheme, "https") || !Equality.areEqual(parsedUrl.host, "cdn.service-mirror.example") || parsedUrl.port != 443 || parsedUrl.username.length() != 0 || parsedUrl.password.length() != 0 || parsedUrl.fragment != null || (!StringUtils.startsWith(parsedUrl.encodedPath(), "/api/v1/", false) && !StringUtils.startsWith(parsedUrl.encodedPath(), "/storage/", false))) {
            t0_2.o("Failed requirement.");
            return null;
        }
        if (StringUtils.startsWith(parsedUrl.encodedPath(), "/storage/", false) && parsedUrl.query() != null) {
            t0_2.o("Failed requirement.");
            return null;
        }
        for (String name : (Iterable<String>) (Iterable) parsedUrl.queryParameterNames()) {
            // Each query parameter name is tested with AppUtils.matches against a case-insensitive
            // pattern of signature, token, expiry, credential and x-amz- names, so URLs carrying
            // signing parameters are refused instead of rewritten.
            if (AppUtils.matches("(?i)(signature|sign|token|expires|credential|x-amz-.*)", name, name)) {
                t0_2.o("Failed requirement.");
                return null;
            }
        }
        // Only the host is replaced; scheme, port, path and query of the parsed URL carry into the
        // rebuilt string.
        UrlBuilder rebuilt = parsedUrl.newBuilder();
        rebuilt.host("www.service-main.example");
        return rebuilt.build().url;
    }


    /**
     * Converts a packed float offset to a packed int offset by rounding each half with Math.round,
     * which rounds half up. For example (1.5f, -2.5f) becomes (2, -2). The low int is masked so
     * that a negative value does not fill the high half.
     */
    public static final long roundOffset(long j4) {
        int iRound = Math.round(Float.intBitsToFloat((int) (j4 >> 32)));
        int iRound2 = Math.round(Float.intBitsToFloat((int) (j4 & 4294967295L)));
        return (iRound2 & 4294967295L) | ((long) iRound << 32);
    }


    /**
     * Rounds to the nearest int with saturation: values above Integer.MAX_VALUE clamp to it,
     * values below MIN_VALUE clamp to MIN_VALUE, and NaN goes to t0_2.o with 0 returned.
     * Math.round(double) yields a long, so the bounds keep the cast from wrapping; 3e9 gives
     * 2147483647.
     */
    public static int round(double d5) {
        if (Double.isNaN(d5)) {
            t0_2.o("Cannot round NaN value.");
            return 0;
        }
        if (d5 > 2.147483647E9d) {
            return Integer.MAX_VALUE;
        }
        if (d5 < -2.147483648E9d) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(d5);
    }


    /**
     * Math.round(float) already saturates at the int bounds, so only NaN needs its own branch
     * here.
     */
    public static int round(float f4) {
        if (Float.isNaN(f4)) {
            t0_2.o("Cannot round NaN value.");
            return 0;
        }
        return Math.round(f4);
    }


    /**
     * Chooses today's review word ids. The time j4 must be positive, and ids must be unique and
     * non-blank with a null or positive revision; otherwise null is returned. Only candidates
     * presented at least once count, sorted and capped at 3000. The target is the pool size below
     * 15, else a random 15..min(20, pool). About 70% come from due or weak words, any shortfall is
     * filled from the pool, and the result is shuffled.
     */
    public static final List pickReviewWords(ArrayList arrayList, Set set, long j4, RandomSource random) {
        if (j4 <= 0L) {
            t0_2.o("Failed requirement.");
            return null;
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList));
        for (Object obj : arrayList) {
            arrayList2.add(((DeviceDailyReviewCandidate) obj).wordId);
        }
        // A distinct count smaller than the list size means two candidates share a word id.
        if (AppUtils.distinctCount(arrayList2) != arrayList.size()) {
            t0_2.o("Failed requirement.");
            return null;
        }
        for (Object obj : arrayList) {
            DeviceDailyReviewCandidate candidate = (DeviceDailyReviewCandidate) obj;
            // A candidate passes only with a non-blank id and a revision that is null or positive;
            // everything else falls through to the 'Failed requirement.' path.
            if (!StringUtils.isBlank(candidate.wordId)) {
                Long revision = candidate.revision;
                if (revision == null || revision > 0L) {
                    continue;
                }
            }
            t0_2.o("Failed requirement.");
            return null;
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : arrayList) {
            if (((DeviceDailyReviewCandidate) obj).memory.presentationCount > 0) {
                arrayList3.add(obj);
            }
        }
        n0.c1_2 comparator = new n0.c1_2(16, new WordIdSelector(2));
        // The comparator's order decides which candidates survive the cap of 3000.
        List listB1 = CollectionUtils.take(CollectionUtils.sortedWith(arrayList3, comparator), 3000);
        if (listB1.isEmpty()) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        int iG;
        if (listB1.size() < 15) {
            iG = listB1.size();
        } else {
            // If nextInt(bound) yields 0..bound-1, a pool of 18 gives bound 18-15+1 = 4 and a
            // target from 15 to 18, while any pool of 20 or more gives 15 to 20.
            iG = 15 + random.nextInt(Math.min(20, listB1.size()) - 15 + 1);
        }
        // Prefer words not already excluded, as long as enough remain.
        ArrayList arrayList4 = new ArrayList();
        for (Object obj2 : listB1) {
            if (!set.contains(((DeviceDailyReviewCandidate) obj2).wordId)) {
                arrayList4.add(obj2);
            }
        }
        // For example, with target 16 and 20 pooled words of which 5 are excluded, only 15 remain,
        // which is too few, so the excluded words stay eligible.
        if (arrayList4.size() >= iG) {
            listB1 = arrayList4;
        }
        // A word goes to the first group when its familiarity is one of these four labels or when
        // it is due (nextDueAtMillis at or before j4). A word with another label and no due time,
        // or a later one, goes to the second group.
        Set setR0 = ArrayUtils.toSet(new String[]{"unseen", "learning", "weak", "completely_unknown"});
        ArrayList arrayList5 = new ArrayList();
        ArrayList arrayList6 = new ArrayList();
        for (Object obj3 : listB1) {
            DeviceDailyReviewCandidate candidate = (DeviceDailyReviewCandidate) obj3;
            if (!setR0.contains(candidate.memory.familiarity)) {
                Number dueAt = candidate.memory.nextDueAtMillis;
                if (dueAt == null || dueAt.longValue() > j4) {
                    arrayList6.add(obj3);
                    continue;
                }
            }
            arrayList5.add(obj3);
        }
        List listJ0 = CourseUtils.shuffleList(arrayList5, random);
        List listJ02 = CourseUtils.shuffleList(arrayList6, random);
        // Roughly 70% of the pick comes from due or weak words.
        int i4 = ((iG * 7) + 5) / 10;
        // For example, target 15 gives (105+5)/10 = 11 from the first group; if only 8 exist
        // there, 15-8 = 7 are taken from the second.
        ArrayList arrayListT0 = CollectionUtils.plus(CollectionUtils.take(listJ0, i4), CollectionUtils.take(listJ02, iG - Math.min(i4, listJ0.size())));
        ArrayList arrayList7 = new ArrayList(arrayListT0);
        // When both groups together still fall short, the remainder is drawn at random from pooled
        // words not yet chosen.
        if (arrayList7.size() < iG) {
            ArrayList arrayList8 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList7));
            for (Object obj : arrayList7) {
                arrayList8.add(((DeviceDailyReviewCandidate) obj).wordId);
            }
            Set setI1 = CollectionUtils.toSet(arrayList8);
            ArrayList arrayList9 = new ArrayList();
            for (Object obj4 : listB1) {
                if (!setI1.contains(((DeviceDailyReviewCandidate) obj4).wordId)) {
                    arrayList9.add(obj4);
                }
            }
            CollectionUtils.addAll(arrayList7, CollectionUtils.take(CourseUtils.shuffleList(arrayList9, random), iG - arrayList7.size()));
        }
        // A final shuffle mixes the groups so that the first-group words are not always listed
        // first.
        List listJ03 = CourseUtils.shuffleList(CollectionUtils.take(arrayList7, iG), random);
        ArrayList arrayList10 = new ArrayList(CollectionUtils.sizeOrDefault(listJ03));
        for (Object obj : listJ03) {
            arrayList10.add(((DeviceDailyReviewCandidate) obj).wordId);
        }
        return arrayList10;
    }


    /**
     * Composable that shows a popup window hosting composableLambda. i5 bit 2 marks popupOptions
     * as omitted, in which case a fresh PopupOptions is used. A PopupWindowLayout is created and
     * remembered per view, density and options-flags combination, and receives the parent
     * composition and content. PopupDisposer is registered as a disposable effect on it, and
     * PopupUpdater runs as a side effect whenever the dismiss callback, options or direction
     * change.
     */
    public static final void Insets(functions.Callback onDismiss, PopupOptions popupOptions, ComposableLambda composableLambda, UiComposer composer, int i4, int i5) {
        composer.startRestartGroup(826668973);
        int iJ;
        // When the caller gives no change state for onDismiss (bits 1-2 of i4 clear),
        // changedInstance decides: 4 means changed and 2 means unchanged. The options and content
        // slots below follow the same scheme at 48 and 384.
        if ((i4 & 6) == 0) {
            iJ = (composer.changedInstance(onDismiss) ? 4 : 2) | i4;
        } else {
            iJ = i4;
        }
        int i7 = i5 & 2;
        PopupOptions options;
        if (i7 != 0) {
            iJ |= 48;
            options = popupOptions;
        } else if ((i4 & 48) == 0) {
            options = popupOptions;
            iJ |= composer.changed(popupOptions) ? 32 : 16;
        } else {
            options = popupOptions;
        }
        int flags = (i4 & 384) == 0 ? iJ | (composer.changedInstance(composableLambda) ? 256 : 128) : iJ;
        // The second argument is false only when all three parameters carry the 'unchanged' marker
        // (2+16+128 = 146) and bit 0 is clear; that is the case in which the body may be skipped.
        if (composer.shouldRun(flags & 1, (flags & 147) != 146)) {
            if (i7 != 0) {
                options = new PopupOptions();
            }
            View view = (View) composer.consume(ViewLocals.view);
            e3.c_2 density = (e3.c_2) composer.consume(UiLocals.density);
            e3.m_2 layoutDirection = (e3.m_2) composer.consume(UiLocals.layoutDirection);
            ParentContext parentContext = Effects.parentContext(composer);
            StateHolder currentContent = Effects.updatedState(composableLambda, composer);
            Object[] inputs = new Object[0];
            // Slots.EMPTY in a slot means nothing has been remembered there yet; the same check
            // guards each remember below, so each object is created once and then reused.
            Object idFactory = composer.rememberedValue();
            EmptyMarker empty = Slots.EMPTY;
            if (idFactory == empty) {
                idFactory = RandomIdFactory.INSTANCE;
                composer.remember(idFactory);
            }
            UUID uuid = (UUID) SaveableState.rememberSaveable(inputs, (functions.Callback) idFactory, composer, 48);
            int i8 = options.flags;
            boolean zH = composer.changed(view) | composer.changed(density);
            // changed(null) always contributes the same null key, so the layout is rebuilt only
            // when the view, density or options flags differ from the remembered ones.
            boolean zH1 = composer.changedInt(i8) | zH | composer.changed((Object) null);
            Object objS = composer.rememberedValue();
            if (zH1 || objS == empty) {
                PopupWindowLayout created = new PopupWindowLayout(onDismiss, options, view, layoutDirection, density, uuid);
                ContentLambda contentLambda = new ContentLambda(1, currentContent);
                ComposableLambda wrapped = new ComposableLambda(-1338939603, true, contentLambda);
                PopupComposeView contentView = created.contentView;
                contentView.setParentCompositionContext(parentContext);
                contentView.contentState.setValue(wrapped);
                contentView.ready = true;
                contentView.attachContent();
                composer.remember(created);
                objS = created;
            }
            PopupWindowLayout popupLayout = (PopupWindowLayout) objS;
            boolean zJ = composer.changedInstance(popupLayout);
            Object objS1 = composer.rememberedValue();
            if (zJ || objS1 == empty) {
                objS1 = new PopupDisposer(popupLayout, 0);
                composer.remember(objS1);
            }
            Effects.disposable(popupLayout, (functions.Callback2) objS1, composer);
            // (flags & 14) == 4 and (flags & 112) == 32 are the caller-reported 'changed' markers
            // for onDismiss and options. A new PopupUpdater is remembered when either of them, the
            // layout instance or the direction ordinal changes.
            boolean zH2 = composer.changedInstance(popupLayout) | (flags & 14) == 4 | (flags & 112) == 32 | composer.changedInt(layoutDirection.ordinal());
            Object objS2 = composer.rememberedValue();
            if (zH2 || objS2 == empty) {
                objS2 = new PopupUpdater(popupLayout, onDismiss, options, layoutDirection);
                composer.remember(objS2);
            }
            Effects.sideEffect((functions.Callback) objS2, composer);
        } else {
            composer.skipGroup();
        }
        // With a restart scope, PopupRecomposer is stored as its block together with the original
        // arguments, including the unresolved popupOptions and the flags.
        RestartScope restartScope = composer.endGroup();
        if (restartScope != null) {
            restartScope.block = new PopupRecomposer(onDismiss, options, composableLambda, i4, i5);
        }
    }


    /**
     * Fills Android's CollectionItemInfo for node when its parent has the collection marker and
     * node has the selected property. If node already has explicit item info, t0_2.m is called and
     * nothing is set. Negative declared rows or columns on the parent also stop it. The index
     * counts selectable siblings placed before node; it becomes the column for a horizontal layout
     * and the row otherwise.
     */
    public static final void setCollectionItemInfo(SemanticNode node, NodeInfoWrapper infoWrapper) {
        SemanticConfig config = node.config();
        Object itemInfo = config.props.get(SemanticKeys.collectionItemInfo);
        if (itemInfo != null) {
            t0_2.m();
            return;
        }
        SemanticNode parent = node.parent();
        if (parent == null || parent.config().props.get(SemanticKeys.collectionMarker) == null) {
            return;
        }
        CollectionSpec spec = (CollectionSpec) parent.config().props.get(SemanticKeys.collectionInfo);
        if (spec != null && (spec.rows < 0 || spec.columns < 0)) {
            return;
        }
        if (!node.config().props.contains(SemanticKeys.selected)) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        // Only siblings with the selected property are gathered, and those with a smaller
        // placeOrder than node are counted. For example, a node third among the selectable
        // siblings gets index 2.
        List listJ = SemanticNode.childrenOf(4, parent);
        int size = listJ.size();
        int i5 = 0;
        for (int i6 = 0; i6 < size; i6++) {
            SemanticNode child = (SemanticNode) listJ.get(i6);
            if (child.config().props.contains(SemanticKeys.selected)) {
                arrayList.add(child);
                if (child.layoutNode.placeOrder() < node.layoutNode.placeOrder()) {
                    i5++;
                }
            }
        }
        if (arrayList.isEmpty()) {
            return;
        }
        boolean horizontal = isLaidOutHorizontally(arrayList);
        int rowIndex = horizontal ? 0 : i5;
        int columnIndex = horizontal ? i5 : 0;
        Object selected = node.config().props.get(SemanticKeys.selected);
        // Spans are 1 by 1 and heading is false; a missing selected value counts as not selected.
        AccessibilityNodeInfo.CollectionItemInfo info = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, 1, columnIndex, 1, false, ((Boolean) (selected == null ? Boolean.FALSE : selected)).booleanValue());
        infoWrapper.info.setCollectionItemInfo(info);
    }


    /**
     * Zero and negative pixel counts take the 'px must be > 0.' path.
     */
    public static void checkPositivePx(int i4) {
        if (i4 <= 0) {
            t0_2.o("px must be > 0.");
        }
    }


    /**
     * JDK immutable one-element set; adding or removing elements throws
     * UnsupportedOperationException.
     */
    public static Set singleton(Object obj) {
        return Collections.singleton(obj);
    }


    /**
     * Builds a rect with bounds (f4, f5, f6, f7) and the same radius on all four corners. The
     * radius j4 is split into its x and y float halves and repacked, so j5 has the same bits as
     * j4. Such a rect passes isSimpleRoundRect only when the x and y radii are identical.
     */
    public static final RoundedRect one(float f4, float f5, float f6, float f7, long j4) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j4 >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j4 & 4294967295L));
        long j5 = (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(fIntBitsToFloat) << 32);
        return new RoundedRect(f4, f5, f6, f7, j5, j5, j5, j5);
    }


    /**
     * Duplicate arguments collapse into one entry.
     */
    public static Set setOf(Object... objArr) {
        return ArrayUtils.toSet(objArr);
    }


    /**
     * Composable that emits a single layout node with EmptyMeasurePolicy and composes content
     * inside it. The body is skipped only when both modifier and content are reported unchanged.
     * Within the node, the measure policy, composition locals, key hash, attach callback and
     * materialised modifier are written through NodeSetters before content runs; endNode then
     * closes the node.
     */
    public static final void ComposeContent(UiModifier modifier, kotlin.jvm.functions.Function2 content, UiComposer composer, int i4) {
        int i5;
        composer.startRestartGroup(1090521195);
        if ((i4 & 6) == 0) {
            i5 = (composer.changed(modifier) ? 4 : 2) | i4;
        } else {
            i5 = i4;
        }
        if ((i4 & 48) == 0) {
            i5 |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldRun(i5 & 1, (i5 & 19) != 18)) {
            Object objS = composer.rememberedValue();
            if (objS == Slots.EMPTY) {
                objS = EmptyMeasurePolicy.INSTANCE;
                composer.remember(objS);
            }
            BoxAlignment measurePolicy = (BoxAlignment) objS;
            int iHashCode = Long.hashCode(composer.keyHash);
            CompositionLocalMap localMap = composer.localMap();
            UiModifier materialized = Materializer.materialize(modifier, composer);
            NodeFactory factory = NodeSetters.create;
            // The net effect is that content receives (i5 >> 3) & 0xe, its own change bits moved
            // from the second parameter slot into the first. For example, i5 = 32 (content
            // changed) passes 4.
            int i7 = (i5 << 3 & 0x70 | (i5 >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer.startNode();
            // createNode runs only while inserting new content; on recomposition the existing node
            // is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            Effects.update(measurePolicy, composer, NodeSetters.setPolicy);
            Effects.update(localMap, composer, NodeSetters.setLocals);
            Effects.update(iHashCode, composer, NodeSetters.setKeyHash);
            Effects.updateInit(composer, NodeSetters.setOnAttach);
            Effects.update(materialized, composer, NodeSetters.setModifier);
            content.invoke(composer, i7 >> 6 & 0xe);
            composer.endNode(true);
        } else {
            composer.skipGroup();
        }
        RestartScope restartScope = composer.endGroup();
        if (restartScope != null) {
            restartScope.block = new LayoutRecomposer(modifier, content, i4);
        }
    }


    /**
     * Invokes block immediately with receiver and the scope as continuation, then settles the
     * scope from that first result. Exceptions from block become a FailedResult, while a
     * DispatchException finishes the scope with its cause and rethrows it. Suspension, or
     * tryComplete reporting waiting children, returns COROUTINE_SUSPENDED. A failed final state
     * rethrows its cause, except that when z4 is false and the cause is this scope's own timeout,
     * block's own result is returned or its failure rethrown.
     */
    public static final Object runUndispatched(ScopedCoroutine scope, boolean z4, ScopedCoroutine receiver, kotlin.jvm.functions.Function2 block) {
        try {
            Object objYield;
            try {
                if (false) {
                    throw (DispatchException) null;
                }
                // Blocks that are not BaseContinuationImpl go through startUninterceptedOrReturn;
                // the others are invoked directly after the u6.x_2.c(2, block) call.
                if (!(block instanceof BaseContinuationImpl)) {
                    objYield = Utilities.startUninterceptedOrReturn(block, receiver, scope);
                } else {
                    u6.x_2.c(2, block);
                    objYield = block.invoke(receiver, scope);
                }
            } catch (DispatchException e6) {
                Throwable th = e6.getCause();
                scope.finishWith(new FailedResult(th, false));
                throw th;
            } catch (Throwable th2) {
                objYield = new FailedResult(th2, false);
            }
            Object suspended = SuspendState.COROUTINE_SUSPENDED;
            if (objYield != suspended) {
                Object state = scope.tryComplete(objYield);
                if (state != JobStateSupport.waitingChildren) {
                    scope.afterCompletion();
                    if (state instanceof FailedResult) {
                        if (!z4) {
                            Throwable th3 = ((FailedResult) state).cause;
                            if (th3 instanceof TimeoutCancellationException && ((TimeoutCancellationException) th3).coroutine == scope) {
                                if (objYield instanceof FailedResult) {
                                    throw ((FailedResult) objYield).cause;
                                }
                                return objYield;
                            }
                        }
                        throw ((FailedResult) state).cause;
                    }
                    return JobStateSupport.unboxState(state);
                }
            }
            return suspended;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }


    /**
     * Matcher.find(int) resets the matcher and searches from index i4, and it throws
     * IndexOutOfBoundsException outside 0..length. A hit is wrapped with the input; no hit returns
     * null.
     */
    public static final c7.h_2 lookAt(Matcher matcher, int i4, CharSequence charSequence) {
        if (matcher.find(i4)) {
            return new c7.h_2(matcher, charSequence);
        }
        return null;
    }


    /**
     * Reads the elements at indices 0..length-1 as strings, in order; a JSONException from
     * getString propagates unchanged.
     */
    public static final ArrayList toStringList(JSONArray jSONArray) throws JSONException {
        z6.f_2 range = s3.c_2.until(0, jSONArray.length());
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(range));
        Iterator it2 = range.iterator();
        while (true) {
            z6.e_2 stepIterator = (z6.e_2) it2;
            if (!stepIterator.f) {
                return arrayList;
            }
            arrayList.add(jSONArray.getString(stepIterator.nextInt()));
        }
    }


    /**
     * Hashes the UTF-8 bytes of str with SHA-256 and hex-encodes the 32-byte digest through
     * CourseDataKt.toHexString.
     */
    public static final String sha256Hex(String str) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        byte[] bArrDigest = messageDigest.digest(bytes);
        return CourseDataKt.toHexString(bArrDigest);
    }


    /**
     * The projection, and any JSONException it throws, come from ReportHistory.filterProjection.
     */
    public static final JSONObject toDisplayReport(JSONObject jSONObject) throws JSONException {
        return ReportHistory.filterProjection(jSONObject);
    }


    /**
     * Same digest as sha256Hex, but through rethrow a NoSuchAlgorithmException escapes without
     * being declared.
     */
    public static final String sha256HexUnchecked(String str) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            byte[] bArrDigest = messageDigest.digest(bytes);
            return CourseDataKt.toHexString(bArrDigest);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }


    /**
     * Resolves a view model of modelClass from the owner's store. A k_2 owner is cast to
     * ComponentActivity and supplies its store and factory together with the given extras; other
     * owners go through ProviderFactory.create. With key str the model is looked up under str.
     * Otherwise the key is the default prefix plus the qualified name, and local or anonymous
     * classes, which have none, go to t0_2.o.
     */
    public static final v0_2 getViewModel(ClassRef modelClass, a1_2 viewModelStoreOwner, String str, e4.b_2 extras, UiComposer composer) {
        z0_2 provider;
        if (viewModelStoreOwner instanceof k_2) {
            ComponentActivity host = (ComponentActivity) viewModelStoreOwner;
            ViewModelStore store = host.store();
            x0_2 factory = host.factoryLazy.getValue();
            provider = new z0_2(store, factory, extras);
        } else {
            provider = ProviderFactory.create(viewModelStoreOwner, null, 6);
        }
        ViewModelLookup lookup = provider.a;
        if (str != null) {
            return lookup.get(modelClass, str);
        }
        String strB = modelClass.qualifiedName();
        if (strB != null) {
            return lookup.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(strB));
        }
        t0_2.o("Local and anonymous classes can not be ViewModels");
        return null;
    }


    /**
     * Attaches suppressed to th unless they are the same object, since Throwable.addSuppressed
     * rejects self-suppression. From API 19, or when the SDK level is unknown, the JDK method is
     * called directly. Below that, the reflected method is invoked if present; if not, nothing is
     * recorded. Any failure escapes unchecked through rethrow.
     */
    public static void addSuppressed(Throwable th, Throwable suppressed) {
        try {
            if (th != suppressed) {
                Integer sdkVersion = ApiLevel.sdkVersion;
                if (sdkVersion == null || sdkVersion.intValue() >= 19) {
                    th.addSuppressed(suppressed);
                    return;
                }
                Method method = SuppressedMethod.addSuppressedMethod;
                if (method != null) {
                    method.invoke(th, suppressed);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Re-links manifest sources for stored rounds: rows of account str when str is non-null, or
     * every row when it is null. Each declaration is parsed, validated and hash-checked, and a row
     * failing any step is skipped instead of ending the loop. Passing rows go to addManifestSource
     * with their stored hash; because its insert uses CONFLICT_IGNORE, a source that is already
     * linked raises no error.
     */
    public static final void replayRounds(SQLiteDatabase sQLiteDatabase, String str) {
        try {
            Cursor cursorRawQuery2 = sQLiteDatabase.rawQuery("SELECT account_id,round_id,declaration,declaration_sha256 FROM device_learning_rounds".concat(str == null ? "" : " WHERE account_id=?"), str != null ? new String[]{str} : null);
            try {
                while (cursorRawQuery2.moveToNext()) {
                    Object parsed;
                    try {
                        JSONObject declaration = new JSONObject(cursorRawQuery2.getString(2));
                        parsed = declaration;
                        RoundValidator.validateRound(declaration);
                        if (!AudioResolver.sha256Of(declaration).equals(cursorRawQuery2.getString(3))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } catch (Throwable th) {
                        // Every failure, including JSON parse errors, is wrapped in e6.g_2 and
                        // then turned into null, so the row is skipped.
                        parsed = new e6.g_2(th);
                    }
                    if (parsed instanceof e6.g_2) {
                        parsed = null;
                    }
                    JSONObject declaration = (JSONObject) parsed;
                    if (declaration == null) {
                        continue;
                    }
                    addManifestSource(sQLiteDatabase, cursorRawQuery2.getString(0), cursorRawQuery2.getString(1), declaration, cursorRawQuery2.getString(3));
                }
            } catch (Throwable th) {
                SyncUtils.closeFinally(cursorRawQuery2, th);
                throw th;
            }
            cursorRawQuery2.close();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Asks the nearest ancestor BringIntoViewHost to bring this node's area into view. It walks up
     * from the node's parent, then through each parent layout node's chain from its tail, testing
     * only nodes whose kindSet has bit 524288. DelegatingNodes are expanded into their matching
     * delegates with a stack. A found host gets the coordinator and a RectProvider over
     * rectProvider. An unattached node, or a search that finds no host, returns Unit.
     */
    public static final Object bringIntoView(DelegatableNode delegatableNode, functions.Callback rectProvider, kotlin.coroutines.Continuation continuation) {
        ModifierNode modifierNode = (ModifierNode) delegatableNode;
        boolean attached = modifierNode.node.attached;
        if (attached) {
            if (!attached) {
                Preconditions.throwIllegalState("visitAncestors called on an unattached node");
            }
            ModifierNode current = modifierNode.node.parent;
            TreeNode layoutNode = DelegatableNodes.layoutNodeOf(delegatableNode);
            while (true) {
                ModifierNode found = null;
                search: {
                    if (layoutNode != null) {
                        if ((layoutNode.nodes.head.aggregateKindSet & 524288) != 0) {
                            for (; current != null; current = current.parent) {
                                if ((current.kindSet & 524288) != 0) {
                                    found = current;
                                    NodeVector stack = null;
                                    while (found != null) {
                                        if (found instanceof BringIntoViewHost) {
                                            break search;
                                        }
                                        if ((found.kindSet & 524288) != 0 && found instanceof DelegatingNode) {
                                            ModifierNode delegate = ((DelegatingNode) found).firstDelegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 524288) != 0) {
                                                    // A single matching delegate replaces found and the
                                                    // scan continues from it. With two or more, all of
                                                    // them go on the stack and are popped one at a time.
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new NodeVector(new ModifierNode[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = DelegatableNodes.popNext(stack);
                                    }
                                }
                            }
                        }
                        // After one chain is exhausted, the walk moves to the parent layout node's
                        // tail. Past the root both layoutNode and current are null, which leaves
                        // found null and ends the loop with no host.
                        layoutNode = layoutNode.parentNode();
                        if (layoutNode != null) {
                            NodeChain chain = layoutNode.nodes;
                            if (chain != null) {
                                current = chain.tail;
                                continue;
                            }
                        }
                        current = null;
                        continue;
                    }
                }
                BringIntoViewHost host = (BringIntoViewHost) found;
                if (host == null) {
                    break;
                }
                Coordinator coordinator = DelegatableNodes.coordinatorOf(delegatableNode);
                Object objH = host.bringChildIntoView(coordinator, new RectProvider(6, rectProvider, coordinator), continuation);
                if (objH == SuspendState.COROUTINE_SUSPENDED) {
                    return objH;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }


    /**
     * After backing.b() runs, a builder that still holds elements is returned, and an empty one is
     * replaced by the shared SetAssembler.EMPTY.
     */
    public static SetAssembler emptyCache(SetAssembler builder) {
        g6.f_2 backing = builder.backing;
        backing.b();
        if (backing.size() > 0) {
            return builder;
        }
        return SetAssembler.EMPTY;
    }


    /**
     * Decides whether the selectable siblings run horizontally. For each consecutive pair, the
     * absolute x and y differences of their bound centers are packed as an offset, and all of them
     * are summed. The result is true when the total x distance is strictly greater than the total
     * y distance, and fewer than two nodes also return true. For example, centers (0,0), (50,2),
     * (100,1) sum to x 100 and y 3, so horizontal.
     */
    public static final boolean isLaidOutHorizontally(ArrayList arrayList) {
        if (arrayList.size() >= 2) {
            List list;
            if (arrayList.size() <= 1) {
                list = kotlin.collections.EmptyList.INSTANCE;
            } else {
                ArrayList arrayList2 = new ArrayList();
                Object objC = arrayList.get(0);
                int size = arrayList.size() - 1;
                int i4 = 0;
                while (i4 < size) {
                    i4++;
                    Object objC2 = arrayList.get(i4);
                    SemanticNode next = (SemanticNode) objC2;
                    SemanticNode previous = (SemanticNode) objC;
                    float fIntBitsToFloat = Math.abs(Float.intBitsToFloat((int) (previous.boundsRect().center() >> 32)) - Float.intBitsToFloat((int) (next.boundsRect().center() >> 32)));
                    float fIntBitsToFloat2 = Math.abs(Float.intBitsToFloat((int) (previous.boundsRect().center() & 4294967295L)) - Float.intBitsToFloat((int) (next.boundsRect().center() & 4294967295L)));
                    arrayList2.add(new PackedOffset((long) Float.floatToRawIntBits(fIntBitsToFloat) << 32 | Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L));
                    objC = objC2;
                }
                list = arrayList2;
            }
            long total;
            if (list.size() == 1) {
                total = ((PackedOffset) CollectionUtils.first(list)).packed;
            } else {
                if (list.isEmpty()) {
                    Failures.throwUnsupported("Empty collection can't be reduced.");
                }
                Object sum = CollectionUtils.first(list);
                int size2 = list.size() - 1;
                for (int i5 = 1; i5 <= size2; i5++) {
                    long j4 = ((PackedOffset) list.get(i5)).packed;
                    sum = new PackedOffset(PackedOffset.add(((PackedOffset) sum).packed, j4));
                }
                total = ((PackedOffset) sum).packed;
            }
            // Horizontal when the summed x distance exceeds the summed y distance.
            float x = Float.intBitsToFloat((int) (total >> 32));
            // Written as !(y < x), so ties and NaN totals both return false, meaning vertical.
            if (!(Float.intBitsToFloat((int) (total & 4294967295L)) < x)) {
                return false;
            }
        }
        return true;
    }


    /**
     * Appends the name at an even index with its value right after, without calling
     * checkHeaderName or checkHeaderValue; the value passes through StringUtils.toStringBuilder
     * first.
     */
    public static final void addHeaderLenient(HeaderListBuilder builder, String str, String str2) {
        ArrayList namesAndValues = builder.namesAndValues;
        namesAndValues.add(str);
        namesAndValues.add(StringUtils.toStringBuilder(str2).toString());
    }


    /**
     * Returns a Bitmap for drawable sized by size and scale. A BitmapDrawable whose bitmap already
     * has the wanted config is returned as is when z4 is set or its multiplier is exactly 1.0.
     * Otherwise the drawable is drawn into a new bitmap. A null or HARDWARE config becomes
     * ARGB_8888, because a software Canvas cannot draw into a hardware bitmap. Widths or heights
     * of 0 or less fall back to 512.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, i5.h_2 size, i5.g_2 scale, boolean z4) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap.getConfig() == (config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config)) {
                if (z4) {
                    return bitmap;
                }
                long jC = ScaleMath.targetSize(bitmap.getWidth(), bitmap.getHeight(), size, scale, i5.h_2.ORIGINAL);
                if (ScaleMath.multiplier(bitmap.getWidth(), bitmap.getHeight(), (int) (jC >> 32), (int) (jC & 4294967295L), scale) == 1.0d) {
                    return bitmap;
                }
            }
        }
        Drawable drawableMutate = drawable.mutate();
        int iB = DrawableSizes.width(drawableMutate);
        if (iB <= 0) {
            iB = 512;
        }
        int iA = DrawableSizes.height(drawableMutate);
        if (iA <= 0) {
            iA = 512;
        }
        long jC2 = ScaleMath.targetSize(iB, iA, size, scale, i5.h_2.ORIGINAL);
        double dD = ScaleMath.multiplier(iB, iA, (int) (jC2 >> 32), (int) (jC2 & 4294967295L), scale);
        // Both dimensions use the same multiplier and the saturating round(double); for example,
        // 512 x 256 at 0.5 gives 256 x 128.
        int iRound = round(iB * dD);
        int iRound2 = round(dD * iA);
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(iRound, iRound2,
                config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config);
        // The original bounds are saved and restored after drawing, so the drawable ends the call
        // with the bounds it had before.
        Rect rect = drawableMutate.getBounds();
        int i4 = rect.left;
        int i5 = rect.top;
        int i6 = rect.right;
        int i7 = rect.bottom;
        drawableMutate.setBounds(0, 0, iRound, iRound2);
        drawableMutate.draw(new Canvas(bitmapCreateBitmap));
        drawableMutate.setBounds(i4, i5, i6, i7);
        return bitmapCreateBitmap;
    }


    /**
     * Produces a one-line diagnostic such as "category=IO stage=TRANSFER errno=0". The stage is
     * the first throwable, among up to 12 taken from th through ValueMapper(10), whose mapped name
     * appears in the fixed class-to-stage table; if none does, it is UNKNOWN. The category depends
     * only on th's own type, and a StorageUnavailableException contributes its reason's name.
     * errno comes from the first ErrnoException among them, or is 0.
     */
    public static final String buildErrorSummary(Throwable th) {
        int iErrno;
        ValueMapper causeMapper = new ValueMapper(10);
        List causes = b7.m_2.toList(b7.m_2.take(new b7.c_2(1, new Callback(2, th), causeMapper), 12));
        Map mapX0 = MapCapacity.mapOf(new f_2("com.feihai.manfen.data.CourseStorageDirectoryKt", "DIRECTORY"), new f_2("com.feihai.manfen.data.VerifiedCourseDownload", "TRANSFER"), new f_2("com.feihai.manfen.data.VerifiedStudentArchive", "EXTRACT"), new f_2("com.feihai.manfen.data.ArchiveCacheDirectory", "INSTALL"), new f_2("com.feihai.manfen.data.ManifestPayloadFiles", "MANIFEST"), new f_2("com.feihai.manfen.data.OfflineStore", "ACTIVATE"));
        b7.o_2 causeSequence = new b7.o_2(3, causes);
        String str = (String) b7.m_2.firstOrNull(b7.m_2.mapNotNull(b7.m_2.map(new b7.o_2(3, causeSequence), new ValueMapper(11)), new LearningValueMapper(1, mapX0)));
        if (str == null) {
            str = "UNKNOWN";
        }
        // SSLException extends IOException, so it is tested first to yield TLS rather than IO.
        String str2 = th instanceof StorageUnavailableException ? ((StorageUnavailableException) th).reason.name() : th instanceof CourseContentValidationException ? "CONTENT_VALIDATION" : th instanceof ApiException ? "API" : th instanceof SSLException ? "TLS" : th instanceof IOException ? "IO" : "UNKNOWN";
        ArrayList arrayList = new ArrayList();
        for (Object next : causes) {
            if (next instanceof ErrnoException) {
                arrayList.add(next);
            }
        }
        ErrnoException errnoException = (ErrnoException) CollectionUtils.firstOrNull(arrayList);
        if (errnoException != null) {
            iErrno = errnoException.errno;
        } else {
            iErrno = 0;
        }
        return "category=" + str2 + " stage=" + str + " errno=" + iErrno;
    }


    /**
     * Maps a failure to the Chinese message shown to the user. A CancellationException is
     * rethrown, so cancellation propagates instead of becoming a message. More specific types are
     * tested first: cache identity change, archive not ready (with a separate text when the course
     * id is "preparing"), content validation, storage reasons, API errors with their own message,
     * then TLS and IO. Any other failure gets a generic retry message.
     */
    public static final String userMessageFor(Throwable th) {
        if (th instanceof CancellationException) {
            throw (CancellationException) th;
        }
        if (th instanceof CacheIdentityChangedException) {
            return "课程状态已更新，请重试下载；原有资料和学习记录已保留。";
        }
        if (th instanceof ArchiveNotReadyException) {
            return Equality.areEqual(((ArchiveNotReadyException) th).courseId, "preparing") ? "课程整包正在准备中，请稍后点按重试；已下载的课程仍可使用。" : "课程整包暂时不可用，请稍后重试或联系老师；已下载的课程已保留。";
        }
        if (th instanceof CourseContentValidationException) {
            return "课程资料格式或校验异常，已停止下载。请稍后重试或联系老师。";
        }
        if (th instanceof StorageUnavailableException) {
            // Ordinals 0 to 3 give messages about insufficient free space, an unwritable course
            // directory, an unavailable save directory and a general write failure. Any other
            // ordinal reaches ErrorReporter.noMatch, and null is returned.
            int iOrdinal3 = ((StorageUnavailableException) th).reason.ordinal();
            if (iOrdinal3 == 0) {
                return "设备可用空间不足，课程尚未保存。请释放空间后重试。";
            } else if (iOrdinal3 == 1) {
                return "课程目录暂时无法写入，请重试或联系老师；原有学习记录已保留。";
            } else if (iOrdinal3 == 2) {
                return "课程保存目录暂时不可用，请重试或联系老师；原有学习记录已保留。";
            } else if (iOrdinal3 == 3) {
                return "课程暂时无法写入，请重试或联系老师；原有学习记录已保留。";
            }
            ErrorReporter.noMatch();
            return null;
        }
        if (th instanceof ApiException) {
            return ((ApiException) th).message;
        }
        // Tested before IOException because SSLException is a subclass of it.
        if (th instanceof SSLException) {
            return "服务器安全证书异常，已停止连接以保护账号安全。";
        }
        if (th instanceof IOException) {
            return "网络连接失败，请检查网络后重试。";
        }
        return "课程暂时无法下载，请稍后重试。";
    }


    /**
     * Starts a learning round for account str from declaration jSONObject, or returns the stored
     * one. A row with the same round id must carry the same hash, or CacheIdentityChangedException
     * is thrown; otherwise it is returned unchanged. A new row gets a fresh snapshot: all course
     * word ids remaining, counters at zero, memory copied from memory_baseline and state active.
     * Recognition rounds instead take their remaining ids and extra fields from the declaration's
     * snapshot.
     */
    public static final DeviceLearningRoundRecord createOrResumeRound(OfflineCourseDatabase database, String str, JSONObject jSONObject) throws IOException, NoSuchAlgorithmException, JSONException {
        if (StringUtils.isBlank(str)) {
            t0_2.o("Failed requirement.");
            return null;
        }
        RoundValidator.validateRound(jSONObject);
        String string2 = jSONObject.getString("round_id");
        List listR_2 = toStringList(jSONObject.getJSONArray("course_word_ids"));
        JSONObject jSONObject2 = jSONObject.getJSONObject("memory_baseline");
        String strM2 = AudioResolver.sha256Of(jSONObject);
        SQLiteDatabase writableDatabase = database.getWritableDatabase();
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached. Any throw, CacheIdentityChangedException included, rolls back both the round
        // row and its manifest sources.
        writableDatabase.beginTransaction();
        try {
            DeviceLearningRoundRecord existing = loadRound(database, str, string2);
            if (existing != null) {
                if (!Equality.areEqual(existing.declarationSha256, strM2)) {
                    throw new CacheIdentityChangedException();
                }
                writableDatabase.setTransactionSuccessful();
                return existing;
            }
            LearningSnapshot snapshot;
            if (AudioResolver.isRecognitionRound(jSONObject)) {
                snapshot = AudioResolver.readSnapshot(jSONObject);
            } else {
                snapshot = null;
            }
            JSONObject jSONObject3 = new JSONObject();
            List remaining = snapshot != null ? AudioResolver.remainingWordIds(snapshot) : listR_2;
            // new JSONObject(jSONObject2.toString()) copies the baseline, so later edits to the
            // snapshot's memory do not touch the declaration object.
            JSONObject jSONObjectPut = jSONObject3.put("remaining_course_word_ids", new JSONArray(remaining)).put("answered_count", 0).put("correct_count", 0).put("completed_count", 0).put("active_elapsed_ms", 0).put("last_event_sha256", JSONObject.NULL).put("memory", new JSONObject(jSONObject2.toString())).put("state", "active");
            if (snapshot != null) {
                AudioResolver.writeSnapshot(jSONObjectPut, snapshot);
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("account_id", str);
            contentValues.put("round_id", string2);
            contentValues.put("declaration", jSONObject.toString());
            contentValues.put("declaration_sha256", strM2);
            contentValues.put("snapshot", jSONObjectPut.toString());
            writableDatabase.insertOrThrow("device_learning_rounds", null, contentValues);
            addManifestSource(writableDatabase, str, string2, jSONObject, strM2);
            writableDatabase.setTransactionSuccessful();
            // The record holds its own copy of the declaration and sets both cursor values to 0.
            return new DeviceLearningRoundRecord(str, string2, new JSONObject(jSONObject.toString()), strM2, jSONObjectPut, 0, 0);
        } finally {
            writableDatabase.endTransaction();
        }
    }


    /**
     * Creates an instance reflectively through the no-argument constructor. A missing constructor,
     * or an instantiation or access failure, goes to t0_2.k with the class, and a non-public
     * constructor throws RuntimeException. An exception thrown inside the constructor arrives as
     * InvocationTargetException and leaves unchanged through rethrow.
     */
    public static v0_2 newInstanceOf(Class cls) {
        try {
            Constructor declaredConstructor;
            try {
                declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
            } catch (NoSuchMethodException e8) {
                t0_2.k("Cannot create an instance of ", cls, e8);
                return null;
            }
            if (!Modifier.isPublic(declaredConstructor.getModifiers())) {
                throw new RuntimeException("Cannot create an instance of " + cls);
            }
            try {
                Object objNewInstance = declaredConstructor.newInstance(new Object[0]);
                return (v0_2) objNewInstance;
            } catch (InstantiationException e7) {
                t0_2.k("Cannot create an instance of ", cls, e7);
                return null;
            } catch (IllegalAccessException e6) {
                t0_2.k("Cannot create an instance of ", cls, e6);
                return null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }


    /**
     * Builds a course's initial learning status for account str inside a cache-session
     * transaction. An invalid manifest hash calls t0_2.u() and returns null. A blank account, or
     * device learning memory belonging to another account, takes the 'Failed requirement.' path.
     * Mutable copies of buildWordStatus's completed and unknown sets, two new empty sets and the
     * other arguments form the SessionStateBuilder that runInTransaction executes, and its result
     * is returned.
     */
    public static final DeviceInitialLearningStatus prepareCourseRound(OfflineCourseDatabase database, String str, CachedCourseManifest manifest, Set set, CourseCacheSession roundContext, LinkedHashSet linkedHashSet) {
        String string = SyncUtils.validManifestHash(manifest);
        if (string == null) {
            t0_2.u();
            return null;
        }
        if (!StringUtils.isBlank(str)) {
            DeviceLearningMemorySnapshot snapshot = manifest.deviceLearningMemory;
            if (Equality.areEqual(snapshot != null ? snapshot.accountId : null, str)) {
                DeviceInitialLearningStatus wordSets = buildWordStatus(manifest);
                Set setH1 = CollectionUtils.toMutableSet((Iterable) wordSets.completedWordIds);
                Set setH12 = CollectionUtils.toMutableSet((Iterable) wordSets.unknownWordIds);
                LinkedHashSet linkedHashSet2 = new LinkedHashSet();
                LinkedHashSet linkedHashSet3 = new LinkedHashSet();
                SessionStateBuilder roundLambda = new SessionStateBuilder(manifest, linkedHashSet, setH12, setH1, linkedHashSet3, linkedHashSet2, str, string, set, database, wordSets, 3);
                return (DeviceInitialLearningStatus) CourseCacheSession.runInTransaction(database, str, roundContext, roundLambda);
            }
        }
        t0_2.o("Failed requirement.");
        return null;
    }


    /**
     * Returns a new queue built from a copy of list; the input is not modified. With z4 false,
     * new_words and review modes remove every entry that sameWord matches with obj and reinsert it
     * twice. For that, gaps must be two values, the first in 2..4 and the second in 5..9;
     * otherwise null is returned. Other modes append obj unless they are one of the four listed
     * below. With z4 true the copy is returned unchanged.
     */
    public static final ArrayList scheduleWord(String str, Object obj, List list, boolean z4, List gaps, functions.Callback2 sameWord) {
        ArrayList arrayList = new ArrayList(list);
        if (!z4 && ArrayUtils.toSet(new String[]{"new_words", "review"}).contains(str)) {
            if (gaps.size() == 2) {
                int first = ((Number) gaps.get(0)).intValue();
                if (2 <= first && first < 5) {
                    int second = ((Number) gaps.get(1)).intValue();
                    if (5 <= second && second < 10) {
                        // Re-insert the word twice at the configured distances.
                        CollectionUtils.removeAllMatching(arrayList, new MatchPredicate(11, sameWord, obj));
                        int position = ((Number) gaps.get(0)).intValue();
                        int size = arrayList.size();
                        if (position > size) {
                            position = size;
                        }
                        // Both positions clamp to the end. With 20 remaining entries and gaps [2,
                        // 5], the copies land at 2 and 2+1+5 = 8, with five entries between them;
                        // with 3 entries and [3, 6], they land at 3 and min(10, 4) = 4.
                        arrayList.add(position, obj);
                        int i3 = ((Number) gaps.get(1)).intValue() + (position + 1);
                        int size1 = arrayList.size();
                        arrayList.add(i3 > size1 ? size1 : i3, obj);
                        return arrayList;
                    }
                }
            }
            t0_2.o("Failed requirement.");
            return null;
        }
        if (!z4 && !ArrayUtils.toSet(new String[]{"posttest", "simulation", "chapter_pretest", "login_review"}).contains(str)) {
            arrayList.add(obj);
        }
        return arrayList;
    }


    /**
     * ValueMapper(12) serves as the sameWord test that decides which earlier entries are removed.
     */
    public static final ArrayList scheduleWordId(String str, String wordId, List list, boolean z4, List gaps) {
        return scheduleWord(str, wordId, list, z4, gaps, new ValueMapper(12));
    }


    /**
     * Reads one round row for account str and round str2, or returns null if there is none. The
     * stored declaration must still hash to declaration_sha256, and the snapshot's answered_count
     * must equal the cursor column; either mismatch throws IllegalStateException. Cursor and
     * acknowledged cursor are returned exactly as stored.
     */
    public static final DeviceLearningRoundRecord loadRound(OfflineCourseDatabase database, String str, String str2) throws NoSuchAlgorithmException, JSONException {
        Cursor cursor = database.getReadableDatabase().rawQuery("SELECT declaration,declaration_sha256,snapshot,cursor,acknowledged_cursor\n        FROM device_learning_rounds WHERE account_id=? AND round_id=?", new String[]{str, str2});
        DeviceLearningRoundRecord record;
        try {
            if (!cursor.moveToFirst()) {
                record = null;
            } else {
                JSONObject jSONObject = new JSONObject(cursor.getString(0));
                // requireNonNull turns a NULL hash column into a NullPointerException, which the
                // catch below handles like any other failure by closing the cursor and rethrowing.
                String string2 = Objects.requireNonNull(cursor.getString(1));
                JSONObject jSONObject2 = new JSONObject(cursor.getString(2));
                int i4 = cursor.getInt(3);
                int i5 = cursor.getInt(4);
                record = new DeviceLearningRoundRecord(str, str2, jSONObject, string2, jSONObject2, i4, i5);
                if (!AudioResolver.sha256Of(jSONObject).equals(string2)) {
                    throw new IllegalStateException("Device round content changed");
                }
                if (jSONObject2.getInt("answered_count") != i4) {
                    throw new IllegalStateException("Device round cursor changed");
                }
            }
        } catch (Throwable th) {
            SyncUtils.closeFinally(cursor, th);
            throw th;
        }
        SyncUtils.closeFinally(cursor, null);
        return record;
    }


    /**
     * Returns the mirror API base when str equals the main API base, and str unchanged otherwise;
     * normalizeApiUrl maps single mirror URLs back the other way.
     */
    public static final String toFlat(String str) {
        return (Equality.areEqual(str, "https://www.service-main.example/api/v1/") || Equality.areEqual(str, StringUtils.repeatString("https://www.service-main.example/api/v1/", 1))) ? "https://cdn.service-mirror.example/api/v1/" : str;
    }


    /**
     * Parses a stored spaced-recognition snapshot into a LearningSnapshot. The object's keys must
     * match the eight expected names exactly, so an extra or a missing key is rejected. items must
     * be an array, and each element must be an object with exactly the seven word-state keys.
     * Every field goes through the strict getters. The result is built only after the whole array
     * has parsed.
     */
    public static LearningSnapshot toText(JSONObject jSONObject) {
        Iterator<String> keys = jSONObject.keys();
        if (b7.m_2.toSet(b7.m_2.asSequence(keys))
                .equals(ArrayUtils.toSet(new String[]{"version", "policy_version", "random_seed", "random_cursor",
                "answered_count", "last_word_id", "presented_word_id", "items"}))) {
            JSONArray items = jSONObject.optJSONArray("items");
            if (items != null) {
                z6.f_2 range = s3.c_2.until(0, items.length());
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(range));
                Iterator it2 = range.iterator();
                while (true) {
                    z6.e_2 stepIterator = (z6.e_2) it2;
                    if (!stepIterator.f) {
                        return new LearningSnapshot(getStringV("version", jSONObject), getStringV("policy_version", jSONObject), getStringV("random_seed", jSONObject),
                                getInt("random_cursor", jSONObject), getLongV("answered_count", jSONObject), getNullableString("last_word_id", jSONObject),
                                getNullableString("presented_word_id", jSONObject), arrayList);
                    }
                    // optJSONObject returns null for an element that is not an object, which ends
                    // the loop at the 'Invalid seven local word state' path.
                    JSONObject item = items.optJSONObject(stepIterator.nextInt());
                    if (item == null) {
                        break;
                    }
                    if (!AppUtils.keySet(item).equals(ArrayUtils.toSet(new String[]{"word_id", "item_id", "state", "reinforcing", "successes", "gap", "spacer_only"}))) {
                        t0_2.o("Failed requirement.");
                        return null;
                    }
                    arrayList.add(new SpacedRecognitionWordState(getStringV("word_id", item), getStringV("item_id", item), getStringV("state", item), getBoolean("reinforcing", item), getInt("successes", item), getInt("gap", item), getBoolean("spacer_only", item)));
                }
                t0_2.o("Invalid seven local word state");
                return null;
            }
            // Reached when items is absent or is not an array.
            t0_2.o("Invalid seven local cohort");
        } else {
            t0_2.o("Unexpected seven local snapshot field");
        }
        return null;
    }


    /**
     * Accepts only a real JSON boolean. A string such as "true", a number or an absent key goes to
     * t0_2.o with the key, and false is returned.
     */
    public static final boolean getBoolean(String str, JSONObject jSONObject) {
        Object objOpt = jSONObject.opt(str);
        Boolean objCast = (objOpt instanceof Boolean ? (Boolean) objOpt : null);
        if (objCast != null) {
            return objCast;
        }
        t0_2.o("Invalid seven local word boolean: ".concat(str));
        return false;
    }


    /**
     * Accepts Integer or Long values and widens them. A double such as 3.0, a string or an absent
     * key goes to t0_2.d with the key, and 0 is returned.
     */
    public static final long getLongV(String str, JSONObject jSONObject) {
        Object objOpt = jSONObject.opt(str);
        if (!(objOpt instanceof Integer) && !(objOpt instanceof Long)) {
            t0_2.d("Invalid seven local snapshot integer: ".concat(str));
            return 0L;
        }
        return ((Number) objOpt).longValue();
    }


    /**
     * Throws any Throwable, checked ones included, without declaring it. Because the cast to T is
     * erased, callers can write throw rethrow(t) in methods with no throws clause. The declared
     * RuntimeException is never actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Kotlin's Throwable.addSuppressed, which skips adding an exception to itself.
    public static void addSuppressedCompat(Throwable target, Throwable suppressed) {
        // Unlike addSuppressed above, no API-level check or reflective path is involved here.
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
