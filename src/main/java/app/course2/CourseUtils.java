/*
 * Static helpers for a course-learning Android app. The class holds no state except the two
 * reflection fields that the pre-API-29 trace check caches. The largest path merges study answers
 * recorded on the device into a server learning report: buildLearningSummary replays answers
 * through updateWordMemory, tallies them with masteryCounts, percentage, addToIntField and
 * isWithinDates, and rewrites sections of a copied JSON object. A second path rebuilds progress in
 * the cached manifest: refreshRoundProgress validates the account and calls applyRoundProgress,
 * falling back to applyRoundFilter when that fails with a data or JSON error. The remaining
 * members cover slot-table walks, layout constraint packing, back-press handling in a composable,
 * image-load fallbacks, expiry messages, URL checks, and small list, stream and JSON utilities.
 */
package app.course2;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.window.BackEvent;

import androidx.lifecycle.t0_2;

import app.course.CourseDataKt;

import app.learning2.Answer;
import app.learning2.AudioResolver;
import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.CachedWord;
import app.learning2.SortKeySelector;
import app.learning2.CourseCacheSession;
import app.learning2.CourseContentValidationException;
import app.learning2.CourseDataException;
import app.learning2.CourseSummary;
import app.learning2.DeviceLearningMemorySnapshot;
import app.learning2.DeviceLearningRoundRecord;
import app.learning2.DeviceReportDurationDelta;
import app.learning2.DeviceReportDurationWindow;
import app.learning2.DeviceWordMemory;
import app.learning2.DeviceInitialLearningStatus;
import app.learning2.MemoryCounts;
import app.learning2.MultipleChoice;
import app.learning2.NoAnswer;
import app.learning2.OfflineCourseDatabase;
import app.learning2.SingleChoice;
import app.learning2.StorageUnavailableException;
import app.learning2.StudentCourseArchiveDescriptor;
import app.learning2.DeviceStudentReadAnswer;
import app.learning2.StudentUser;
import app.learning2.TextValue;

import app.lesson.ToggleCallback;
import app.lesson.BackHandlerInfo;
import app.lesson.BackLocals;
import app.lesson.DispatchLambda;
import app.lesson.FlagTask;
import app.lesson.MultiTask;
import app.lesson.RenderLambda;
import app.lesson.RetryPolicy;


import app.paint.TaskLambda;

import app.practice.AppUtils;
import app.practice.StatusGrouping;
import app.practice.WordProgressLambda;

import app.sync.SyncUtils;

import app.sync2.CourseSyncKt;

import backpress.BackPressedDispatcher;
import backpress.BackPressedOwner;


import e6.f_2;



import util.Equality;

import collections.ArrayUtils;

import collections.CollectionUtils;
import collections.CollectionUtils;


import collections.MapCapacity;

import com.feihai.manfen.R;

import composition.ComposerEmpty;
import composition.Composer;
import composition.CompositionParent;
import composition.Effects;
import composition.Evidence;
import composition.JsonResult;
import composition.LocalKey;
import composition.LogSink;
import composition.MutableState;
import composition.Observer;
import composition.RecomposeScope;
import composition.Sentinel;
import composition.SnapshotState;

import content.ContentLambda;

import dispatch.CombinedBackDispatcher;

import errors.ErrorReporter;

import w2.FontInfo;




import graphics.Colors;

import hosting.HostDefaults;

import httpurl.ParsedUrl;
import httpurl.UrlBuilder;

import imageload.ErrorOutcome;
import imageload.LoadDefaults;
import imageload.LoadRequest;
import imageload.MissingDataException;

import images.ImageData;

import layoutunits.ConstraintPacking;
import layoutunits.ItemKey;
import layoutunits.UnitType;
import layoutunits.UnitTypes;

import navevent.BackEventData;
import navevent.NavEventDispatcherOwner;

import navlocal.NavEventLocals;

import notify.NotificationAccess;

import platform.AndroidLocals;

import random.RandomSource;






import scatter.IntKeyMap;
import scatter.OffsetHolder;

import composition.ComposableLambdas;
import shared.SignedArchiveLink;

import slots.Anchor;
import slots.Band;
import slots.SlotWriter;

import state.ContentState;

import a2.Strings;

import text.StringUtils;

import tooling.NodeCollector;
import tooling.NodeCollectorBase;

import tracing.SystemTrace;

import ui.UiModifier;

import app.ui2.SwitchLambda;
import uicommon.MathUtils;
import app.ui2.ThunkAction;

import viewtree.ViewParents;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NotDirectoryException;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CourseUtils {
    /**
     * Holds Trace.TRACE_TAG_APP, read by reflection on the first isTraceEnabled call below API 29.
     * Later calls pass it to the cached isTagEnabled method.
     */
    public static long traceTagApp;
    /**
     * Holds the cached Trace.isTagEnabled(long). While it is null, isTraceEnabled repeats the
     * reflective lookup on the next call, so a failed lookup is retried rather than remembered.
     */
    public static Method isTagEnabledMethod;
    public CourseUtils() {
        new ConcurrentHashMap<>();
    }
    public CourseUtils(int i) {}
    /**
     * Scans the sibling groups in the half-open range [i, i2) and returns the index of the first
     * group that records compositionGroup, or null if none does. A group matches when it has aux
     * data, key 206, object key LogSink.referenceKey, and slot 0 holding an Observer whose wrapped
     * value is an Evidence with a parent equal to compositionGroup. Marked groups are searched
     * depth-first before the scan moves on to the next sibling.
     */
    public static final Integer findNodeIndex(Band slotTable, CompositionParent compositionGroup, int i, int i2) {
        int i3 = i;
        while (true) {
            Evidence evidence = null;
            if (i3 >= i2) {
                return null;
            }
            // Each group takes five ints in groups, and the int at offset 3 is its size, so i4 is
            // the index of the next sibling. For example, a group at index 10 with size 4 moves
            // the scan to 14, passing over its three descendants unless the recursion below visits
            // them.
            int i4 = slotTable.groups[i3 * 5 + 3] + i3;
            if (slotTable.hasAux(i3) && slotTable.keyAt(i3) == 206 && Equality.areEqual(slotTable.objectKeyAt(slotTable.groups, i3), LogSink.referenceKey)) {
                Object objH = slotTable.slotAt(i3, 0);
                Observer ownerGroup = objH instanceof Observer ? (Observer) objH : null;
                JsonResult state = ownerGroup != null ? ownerGroup.wrapped : null;
                if (state instanceof Evidence) {
                    evidence = (Evidence) state;
                }
                if (evidence != null && evidence.parent.equals(compositionGroup)) {
                    return i3;
                }
            }
            // Only marked groups are descended into, and the recursion is limited to their own
            // subtree [i3 + 1, i4).
            if (slotTable.hasMark(i3)) {
                Integer iFindNodeIndex = findNodeIndex(slotTable, compositionGroup, i3 + 1, i4);
                if (iFindNodeIndex != null) {
                    return iFindNodeIndex;
                }
            }
            i3 = i4;
        }
    }
    /**
     * Packs minimum and maximum width and height into one long through ConstraintPacking.pack.
     * Heights are capped at 262142, and an Integer.MAX_VALUE maximum height stays unbounded. The
     * bounded maximum height, or the minimum height when the maximum is unbounded, sets the width
     * cap: below 8191 the cap stays 262142, below 32767 it becomes 65534, below 65535 it becomes
     * 32766, and otherwise it is 8190.
     */
    public static long packSizeConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int maxSize = 262142;
        int min = Math.min(minHeight, 262142);
        int iMin = maxHeight == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxHeight, 262142);
        // Worked case: minHeight 0 and maxHeight 40000 give measured 40000, so maxSize becomes
        // 32766. A minWidth of 50000 is then packed as 32766, while an Integer.MAX_VALUE maxWidth
        // stays unbounded.
        int measured = iMin == Integer.MAX_VALUE ? min : iMin;
        if (measured >= 8191) {
            if (measured < 32767) {
                maxSize = 65534;
            } else if (measured < 65535) {
                maxSize = 32766;
            } else {
                if (measured >= 262143) {
                    ConstraintPacking.failTooLarge(measured);
                    t0_2.r();
                    return 0L;
                }
                maxSize = 8190;
            }
        }
        int iMin2 = maxWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxSize, maxWidth);
        return ConstraintPacking.pack(Math.min(maxSize, minWidth), iMin2, min, iMin);
    }
    /**
     * Applies the same clamping as packSizeConstraints, but in the other packing order. The pair
     * that sets the cap (the first two arguments) is packed first, and the capped pair (the last
     * two) is packed second. packScaledConstraints relies on this order to put its computed width
     * in the wide-range pair.
     */
    public static long packSizeConstraintsSwapped(int minHeight, int maxHeight, int minWidth, int maxWidth) {
        int maxSize = 262142;
        int min = Math.min(minHeight, 262142);
        int iMin = maxHeight == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxHeight, 262142);
        int measured = iMin == Integer.MAX_VALUE ? min : iMin;
        if (measured >= 8191) {
            if (measured < 32767) {
                maxSize = 65534;
            } else if (measured < 65535) {
                maxSize = 32766;
            } else {
                if (measured >= 262143) {
                    ConstraintPacking.failTooLarge(measured);
                    t0_2.r();
                    return 0L;
                }
                maxSize = 8190;
            }
        }
        int iMin2 = maxWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxSize, maxWidth);
        return ConstraintPacking.pack(min, iMin, Math.min(maxSize, minWidth), iMin2);
    }
    /**
     * Returns -1 for an empty list.
     */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }
    /**
     * Both converters narrow the value to float and pass bit 32 as the high part to packFloatPair.
     */
    public static final long packDouble(double d) {
        return packFloatPair((float) d, 4294967296L);
    }
    public static final long packInt(int i) {
        return packFloatPair(i, 4294967296L);
    }
    /**
     * The float's raw IEEE bits fill the low 32 bits. They are masked first so a negative float
     * does not sign-extend into the high half, then j is ORed in. For example, 1.0f has bits
     * 0x3F800000, so with j = 4294967296 the result is 0x13F800000.
     */
    public static final long packFloatPair(float f, long j) {
        long packed = (Float.floatToRawIntBits(f) & 4294967295L) | j;
        UnitType[] types = UnitTypes.all;
        return packed;
    }
    /**
     * Trace.beginSection rejects section names longer than 127 characters. Longer labels are cut
     * to their first 127 characters so tracing still starts instead of throwing.
     */
    public static void beginTraceSection(String str) {
        if (str.length() > 127) {
            str = str.substring(0, 127);
        }
        Trace.beginSection(str);
    }
    /**
     * Reports whether app tracing is on. From API 29, SystemTrace answers directly. Earlier
     * releases reach the hidden Trace.isTagEnabled through reflection, which caches both the tag
     * value and the Method in the static fields.
     */
    public static boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return SystemTrace.isEnabled();
        }
        try {
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            return ((Boolean) isTagEnabledMethod.invoke(null, Long.valueOf(traceTagApp))).booleanValue();
        } catch (Exception e2) {
            // A failure thrown inside isTagEnabled itself is surfaced: a RuntimeException cause is
            // rethrown as is, and any other cause is wrapped in a RuntimeException. Lookup or
            // access failures are only logged, and tracing is reported as off.
            if (e2 instanceof InvocationTargetException) {
                Throwable cause = e2.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e2);
            return false;
        }
    }
    public static List singletonListOf(Object value) {
        return Collections.singletonList(value);
    }
    /**
     * Counting loops in this class call this when an incremented int count wraps negative. The
     * throw null that follows each call is never reached, because this method always throws.
     */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
    public static List listOf(Object... elements) {
        return CourseApi.listOf(elements);
    }
    /**
     * Copies the non-null arguments in their original order. Empty or all-null arguments yield an
     * empty ArrayList that can still be added to.
     */
    public static ArrayList nonNullListOf(Object... objArr) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : objArr) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
    /**
     * Returns a one-element list for a non-null value and f6.r_2.empty for null.
     */
    public static List listOfNullable(Object obj) {
        if (obj != null) {
            return singletonListOf(obj);
        }
        return f6.r_2.empty;
    }
    /**
     * An empty argument array yields a fresh ArrayList. Otherwise the array is wrapped in
     * collections.ArrayWrapper and handed to the ArrayList copy constructor.
     */
    public static ArrayList arrayListOfAll(Object... objArr) {
        if (objArr.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new collections.ArrayWrapper(objArr, true));
    }
    /**
     * Behaves the same as arrayListOfAll.
     */
    public static ArrayList mutableListOfAll(Object... objArr) {
        if (objArr.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new collections.ArrayWrapper(objArr, true));
    }
    /**
     * Returns 0 for granted and -1 for denied, the same values PackageManager uses. Before API 33,
     * POST_NOTIFICATIONS is not a runtime permission, so its answer comes from whether
     * notifications are enabled for the app. Every other permission, and every permission from API
     * 33 on, goes to Context.checkPermission with this process's pid and uid.
     */
    public static int checkNotificationPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        if (Build.VERSION.SDK_INT < 33) {
            if (TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                return new NotificationAccess(context).manager.areNotificationsEnabled() ? 0 : -1;
            }
        }
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
    /**
     * Returns the message explaining why study is blocked, or null when it is not. When z is true,
     * every check is skipped. Otherwise the checks run in this order: unconfirmed account expiry,
     * account expiry, course expiry, then course start; the first failing check supplies the
     * message. l is the time in epoch milliseconds that the dates are compared against; a null l
     * gets the clock message as soon as a date has to be compared.
     */
    public static final String accessBlockMessage(StudentUser receiver, CourseSummary courseEntry, Long l, boolean z) {
        if (z) {
            return null;
        }
        if (!receiver.expiresAtKnown) {
            return "账号有效期暂未确认，请联网登录后重试。";
        }
        String strExpiryMessage = expiryMessage(l, receiver.expiresAt, "账号");
        if (strExpiryMessage != null) {
            return strExpiryMessage;
        }
        if (courseEntry != null) {
            String strExpiryMessage2 = expiryMessage(l, courseEntry.expiresAt, "课程");
            if (strExpiryMessage2 != null) {
                return strExpiryMessage2;
            }
            // validFrom is optional. When it is present, it must parse, l must be known, and l
            // must not be before it. For example, a validFrom one second after l returns the
            // not-yet-started message.
            String str = courseEntry.validFrom;
            if (str != null) {
                Instant instantParseIsoInstant = parseIsoInstant(str);
                if (instantParseIsoInstant == null) {
                    return "课程有效期暂未确认，请联网登录后重试。";
                }
                long jEpochMilli = instantParseIsoInstant.toEpochMilli();
                if (l == null) {
                    return "设备时间尚未校准，请联网登录后重试。学习记录已保留。";
                }
                if (l.longValue() < jEpochMilli) {
                    return "课程尚未开始，学习记录已保留。";
                }
            }
        }
        return null;
    }
    public static final Instant parseIsoInstant(String str) {
        return CourseApi.parseIsoInstant(str);
    }
    /**
     * Returns null when str is null (no expiry) or when l is strictly before the expiry. An
     * unparseable date gives str2 plus the unconfirmed suffix, and a known date with a null l
     * gives the clock message. An l equal to or after the expiry gives str2 plus the expired
     * suffix, so an expiry at millisecond 1000 with l = 1000 counts as expired.
     */
    public static final String expiryMessage(Long l, String str, String str2) {
        if (str != null) {
            Instant instantParseIsoInstant = parseIsoInstant(str);
            if (instantParseIsoInstant == null) {
                return str2.concat("有效期暂未确认，请联网登录后重试。");
            }
            long jEpochMilli = instantParseIsoInstant.toEpochMilli();
            if (l == null) {
                return "设备时间尚未校准，请联网登录后重试。学习记录已保留。";
            }
            if (l.longValue() >= jEpochMilli) {
                return str2.concat("已到期，学习记录已保留。");
            }
            return null;
        }
        return null;
    }
    /**
     * The header and field helpers in this class pass their arguments straight to CourseApi and
     * return its result unchanged.
     */
    public static final Map<String, String> capabilityHeaders() {
        return CourseApi.capabilityHeaders();
    }
    public static final Map<String, String> capabilityHeadersChecked(String str) {
        return CourseApi.capabilityHeadersChecked(str);
    }
    /**
     * Returns a shuffled list built by a Fisher–Yates pass from the last index down: each index i
     * is swapped with an index drawn from [0, i]. With three elements the draws are nextInt(3)
     * then nextInt(2), so 3 × 2 = 6 orders are reachable, and each is equally likely when the
     * source is uniform.
     */
    public static List shuffleList(List list, RandomSource d_2Var) {
        ArrayList arrayListG1 = (ArrayList) CollectionUtils.toMutableList(list);
        int size = arrayListG1.size();
        while (size > 1) {
            int i = size - 1;
            int iC = d_2Var.nextInt(size);
            Object obj = arrayListG1.get(i);
            arrayListG1.set(i, arrayListG1.get(iC));
            arrayListG1.set(iC, obj);
            size = i;
        }
        return arrayListG1;
    }
    /**
     * Scales the alpha of j through Colors. For a non-NaN f below 1, Colors.alpha(j) is multiplied
     * by f and j is rebuilt with that alpha. NaN, or an f of 1 or more, returns j unchanged. For
     * example, f = 0.5 halves the alpha of j.
     */
    public static final long scaleDuration(float f, long j) {
        if (!Float.isNaN(f)) {
            if (f < 1.0f) {
                return Colors.withAlpha(Colors.alpha(j) * f, j);
            }
        }
        return j;
    }
    public static final long getLongField(String str, JSONObject jSONObject) {
        return CourseApi.getLongField(str, jSONObject);
    }
    public static final String getStringField(String str, JSONObject jSONObject) {
        return CourseApi.getStringField(str, jSONObject);
    }
    public static final String getUlidField(String str, JSONObject jSONObject) {
        return CourseApi.getUlidField(str, jSONObject);
    }
    public static final String getSha256Field(String str, JSONObject jSONObject) {
        return CourseApi.getSha256Field(str, jSONObject);
    }
    /**
     * Copies touch position, progress and swipe edge from the platform BackEvent into
     * BackEventData. The frame time passed along is always 0.
     */
    public static final BackEventData toBackEventCompat(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        // getFrameTimeMillis is API 36; android-all 15 (API 35) lacks it, so this host takes the older versions' 0.
        long frameTimeMillis = 0L;
        return new BackEventData(swipeEdge, progress, touchX, touchY, frameTimeMillis);
    }
    /**
     * Composable that routes back presses to onBack while z is true; z is forced to true when bit
     * 0 of defaults is set. It looks for a dispatcher owner in this order: the navigation-event
     * owner local, then a navigation-event owner tagged on the view or an ancestor, then the
     * back-pressed owner local, then a back-pressed owner tagged on the view tree, and last a
     * back-pressed owner in the context's ContextWrapper base chain. Remembered objects are
     * rebuilt only when their inputs change, so recomposition keeps the same handler objects.
     */
    public static final void BackHandler(boolean z, functions.Callback onBack, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-361453782);
        // dirty records whether each parameter changed. Bits 0x6 cover z: 4 means changed, 2 means
        // unchanged, and 6 means the default was used. Bits 0x30 cover onBack: 32 means changed
        // and 16 means unchanged. Bits the caller already settled in changed are kept rather than
        // asking the composer again.
        int i5 = defaults & 1;
        int dirty;
        if (i5 != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(z) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        boolean z1 = true;
        // The body may be skipped only when both parameters are known to be unchanged. With z at 2
        // and onBack at 16, dirty & 0x13 equals 18 and the composer may jump to the group end; any
        // changed parameter makes the body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (i5 != 0) {
                z = true;
            }
            Object owner = (NavEventDispatcherOwner) composer.consume(NavEventLocals.localOwner);
            if (owner == null) {
                // Each lookup branch opens a replace group with its own key, so slot positions
                // stay consistent whichever branch runs.
                composer.startReplaceGroup(950836184);
                View view = (View) composer.consume(AndroidLocals.localView);
                // Walk up the view tree until a view carries a navigation event dispatcher owner.
                while (true) {
                    if (view != null) {
                        Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
                        NavEventDispatcherOwner found = tag instanceof NavEventDispatcherOwner ? (NavEventDispatcherOwner) tag : null;
                        if (found == null) {
                            ViewParent parent = ViewParents.parentOf(view);
                            view = parent instanceof View ? (View) parent : null;
                            continue;
                        }
                        owner = found;
                    } else {
                        owner = null;
                    }
                    composer.endGroup(false);
                    break;
                }
            } else {
                composer.startReplaceGroup(950834231);
                composer.endGroup(false);
            }
            // The back-pressed owner lookups run only when no navigation-event owner was found by
            // either means.
            if (owner == null) {
                composer.startReplaceGroup(535274673);
                owner = (BackPressedOwner) composer.consume(BackLocals.localOwner);
                if (owner == null) {
                    composer.startReplaceGroup(1208426157);
                    View view = (View) composer.consume(AndroidLocals.localView);
                    while (true) {
                        if (view == null) {
                            owner = null;
                            break;
                        }
                        Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                        BackPressedOwner found = tag instanceof BackPressedOwner ? (BackPressedOwner) tag : null;
                        if (found != null) {
                            owner = found;
                            break;
                        }
                        ViewParent parent = ViewParents.parentOf(view);
                        view = parent instanceof View ? (View) parent : null;
                    }
                } else {
                    composer.startReplaceGroup(1208423708);
                }
                composer.endGroup(false);
                if (owner == null) {
                    composer.startReplaceGroup(1208428160);
                    // As a last resort, ContextWrapper base contexts are unwrapped until one is
                    // itself a BackPressedOwner. Reaching a context that is not a wrapper leaves
                    // owner null.
                    Context context = (Context) composer.consume(AndroidLocals.localContext);
                    while (true) {
                        if (context instanceof ContextWrapper) {
                            if (!(context instanceof BackPressedOwner)) {
                                context = ((ContextWrapper) context).getBaseContext();
                                continue;
                            }
                        } else {
                            context = null;
                        }
                        owner = (BackPressedOwner) context;
                        break;
                    }
                } else {
                    composer.startReplaceGroup(1208423789);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(535271790);
            }
            composer.endGroup(false);
            // If no source provided an owner, the message naming both locals goes to t0_2.t and
            // the function returns early.
            if (owner == null) {
                t0_2.t("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            // The CombinedBackDispatcher is remembered and replaced only when the owner changes.
            // It holds the dispatcher of each owner type that the owner implements, with null in
            // the other slot.
            boolean ownerChanged = composer.changed(owner);
            Object remembered = composer.rememberedValue();
            Sentinel empty = ComposerEmpty.empty;
            if (ownerChanged || remembered == empty) {
                NavEventDispatcherOwner navOwner = owner instanceof NavEventDispatcherOwner ? (NavEventDispatcherOwner) owner : null;
                BackPressedOwner backOwner = owner instanceof BackPressedOwner ? (BackPressedOwner) owner : null;
                BackPressedDispatcher backDispatcher = backOwner != null ? backOwner.dispatcher() : null;
                remembered = new CombinedBackDispatcher(navOwner != null ? navOwner.dispatcher() : null, backDispatcher);
                composer.updateRememberedValue(remembered);
            }
            CombinedBackDispatcher dispatchers = (CombinedBackDispatcher) remembered;
            // The ToggleCallback is keyed on both the dispatchers and the composer's
            // compoundKeyHash, and the same hash is stored in its BackHandlerInfo. It is created
            // with RetryPolicy(1).
            long compoundKey = composer.compoundKeyHash;
            boolean z2 = composer.changed(dispatchers) | composer.changedLong(compoundKey);
            Object o2 = composer.rememberedValue();
            if (z2 || o2 == empty) {
                ToggleCallback created = new ToggleCallback(new BackHandlerInfo(compoundKey, owner));
                o2 = created;
                created.retryPolicy = new RetryPolicy(1);
                composer.updateRememberedValue(o2);
            }
            ToggleCallback handler = (ToggleCallback) o2;
            composer.startReplaceGroup(-585307852);
            // (dirty & 0x70) == 32 holds when onBack was reported as changed, so a new onBack
            // rebuilds the MultiTask passed to Effects.sideEffect.
            boolean z3 = composer.changedInstance(handler) | (dirty & 0x70) == 32;
            Object o3 = composer.rememberedValue();
            if (z3 || o3 == empty) {
                o3 = new MultiTask(0, handler, onBack);
                composer.updateRememberedValue(o3);
            }
            Effects.sideEffect((functions.Callback) o3, composer);
            Boolean enabled = z;
            boolean handlerChanged = composer.changedInstance(handler);
            // i7 holds z's change bits. The value 4 means z changed, which rebuilds the FlagTask
            // that SyncUtils.keyedEffect receives with enabled and handler as its keys.
            int i7 = dirty & 0xe;
            boolean z4 = handlerChanged | (i7 != 4 ? false : z1);
            Object o5 = composer.rememberedValue();
            if (z4 || o5 == empty) {
                o5 = new FlagTask(handler, z);
                composer.updateRememberedValue(o5);
            }
            SyncUtils.keyedEffect(enabled, handler, null, (functions.Callback2) o5, composer, i7);
            boolean z5 = composer.changedInstance(dispatchers) | composer.changedInstance(handler);
            Object o6 = composer.rememberedValue();
            if (z5 || o6 == empty) {
                o6 = new DispatchLambda(0, dispatchers, handler);
                composer.updateRememberedValue(o6);
            }
            // DispatchLambda is run through Effects.disposableEffect2, with the dispatchers and
            // the handler as its two keys.
            Effects.disposableEffect2(dispatchers, handler, (functions.Callback2) o6, composer);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope stores a RenderLambda with the same z, onBack, changed and defaults,
        // so the scope can run this body again with those arguments.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderLambda(z, onBack::invoke, changed, defaults);
        }
    }
    /**
     * Chooses the image shown when a load fails. A MissingDataException tries four factories in
     * order: the request fallback, the defaults fallback, the request error image and the defaults
     * error image. Any other throwable skips both fallbacks. Each factory receives the request,
     * and the first non-null result is used; the image is still null if every factory returns
     * null.
     */
    public static final ErrorOutcome errorResult(LoadRequest request, Throwable th) {
        ImageData image;
        if (th instanceof MissingDataException) {
            functions.Callback2 fallback = request.fallbackFactory;
            LoadDefaults loadDefaults = request.defaults;
            image = (ImageData) fallback.invoke(request);
            if (image == null) {
                image = (ImageData) loadDefaults.fallbackFactory.invoke(request);
            }
            if (image == null) {
                image = (ImageData) request.errorFactory.invoke(request);
                if (image == null) {
                    image = (ImageData) loadDefaults.errorFactory.invoke(request);
                }
            }
        } else {
            image = (ImageData) request.errorFactory.invoke(request);
            if (image == null) {
                image = (ImageData) request.defaults.errorFactory.invoke(request);
            }
        }
        return new ErrorOutcome(image, request, th);
    }
    /**
     * Composable that provides a ContentState under local to a ContentLambda, which is built from
     * modifier, a remembered holder state, content and that ContentState. The ContentState is
     * created from HostDefaults.defaultContent, not from content; content reaches only the lambda.
     */
    public static final void LocalContentHost(UiModifier modifier, LocalKey local, c1.h_2 content, Composer composer, int changed) {
        composer.startRestartGroup(-714464401);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(local) ? 32 : 16;
        }
        // The slots are 0x6 for modifier, 0x30 for local, 0x180 for the default content and 0xc00
        // for content. In each slot the higher bit means changed and the lower bit means
        // unchanged. The body is skipped only when all four are unchanged, which makes dirty &
        // 0x493 equal 1170 (2 + 16 + 128 + 1024).
        int i5 = changed & 0x180;
        c1.h_2 defaultContent = HostDefaults.defaultContent;
        if (i5 == 0) {
            dirty |= composer.changedInstance(defaultContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The holder state is created once, with a null value and the referential equality
            // policy, and survives recomposition.
            Object o = composer.rememberedValue();
            if (o == ComposerEmpty.empty) {
                Sentinel policy = Sentinel.referentialPolicy;
                SnapshotState created = new SnapshotState(null, policy);
                composer.updateRememberedValue(created);
                o = created;
            }
            MutableState holderState = (MutableState) o;
            // dirty >> 6 & 0xe moves the default content's 0x180 bits into the low slot that
            // rememberContentState reads. For example, 256 (changed) becomes 4.
            ContentState contentState = rememberContentState(defaultContent, composer, dirty >> 6 & 0xe);
            Effects.provideLocals(local.provides(contentState), ComposableLambdas.lambda(274270255, new ContentLambda(modifier, holderState, content, contentState, 1), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThunkAction(modifier, local, content, changed, 6);
        }
    }
    /**
     * Recreates the ContentState when spec changed and otherwise returns the remembered one. The
     * low slot of changed decides: 4 means changed, 2 or 6 mean unchanged or static, and 0 means
     * unknown, in which case the composer compares spec. (changed & 0xe ^ 6) > 4 is true for 0,
     * because 6 > 4, and false for 2, 4 and 6, since 2 ^ 6 = 4, 4 ^ 6 = 2 and 6 ^ 6 = 0.
     */
    public static final ContentState rememberContentState(c1.h_2 spec, Composer composer, int changed) {
        int specChanged = (changed & 0xe ^ 6) > 4 && composer.changed(spec) || (changed & 6) == 4 ? 1 : 0;
        Object o = composer.rememberedValue();
        Sentinel empty = ComposerEmpty.empty;
        if (specChanged != 0 || o == empty) {
            o = new ContentState(spec);
            composer.updateRememberedValue(o);
        }
        ContentState contentState = (ContentState) o;
        boolean stateChanged = composer.changed(contentState);
        Object o1 = composer.rememberedValue();
        // A TaskLambda is tied to the current ContentState through Effects.disposableEffect, and a
        // new TaskLambda is built whenever that state object changes.
        if (stateChanged || o1 == empty) {
            o1 = new TaskLambda(12, contentState);
            composer.updateRememberedValue(o1);
        }
        Effects.disposableEffect(contentState, (functions.Callback2) o1, composer);
        return contentState;
    }
    /**
     * Merges answers recorded on the device into a server learning report and returns the updated
     * report. The report's device_projection supplies the word catalog, baseline memories, server
     * rounds, date windows and chapter duration data, while CourseDataKt.collectDeviceAnswers
     * supplies the answers. Without a projection, or with no device answers, the input object is
     * returned as is. j is the time in epoch milliseconds that decides which words are due for
     * review.
     */
    public static final JSONObject buildLearningSummary(OfflineCourseDatabase database, String str, JSONObject jSONObject, List list, long j) {
        try {
            JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("device_projection");
            if (jSONObjectOptJSONObject == null) {
                return jSONObject;
            }
            // An incomplete memory projection goes to the failed-requirement branch, and nothing
            // is merged.
            if (!jSONObjectOptJSONObject.getBoolean("memory_complete")) {
                t0_2.o("Failed requirement.");
                return null;
            }
            boolean zOptBoolean = jSONObjectOptJSONObject.optBoolean("owner_history", false);
            ArrayList arrayListS = CourseDataKt.collectDeviceAnswers(database, str, jSONObjectOptJSONObject, list, zOptBoolean);
            if (arrayListS.isEmpty()) {
                return jSONObject;
            }
            ZoneId zoneIdOf = ZoneId.of(jSONObjectOptJSONObject.getString("business_timezone"));
            // Serializing to a string and parsing it back produces an independent object. Every
            // later put edits this copy, so the caller's jSONObject keeps its content.
            JSONObject jSONObject2 = new JSONObject(jSONObject.toString());
            JSONArray jSONArray = jSONObjectOptJSONObject.getJSONArray("word_catalog");
            ArrayList jsonObjectList = toJsonObjectList(jSONArray);
            int iW0 = MapCapacity.capacityFor(CollectionUtils.sizeOrDefault(jsonObjectList));
            if (iW0 < 16) {
                iW0 = 16;
            }
            // Catalog entries are keyed by word_id. A later duplicate word_id replaces the earlier
            // value but keeps the earlier position, as LinkedHashMap does.
            LinkedHashMap linkedHashMap = new LinkedHashMap(iW0);
            Iterator it = jsonObjectList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                linkedHashMap.put(((JSONObject) next).getString("word_id"), next);
            }
            LinkedHashMap linkedHashMap2 = new LinkedHashMap(linkedHashMap);
            // With owner_history set, answered words missing from the catalog get a placeholder
            // entry with the answer's course and chapter ids and fixed Chinese labels. This lets
            // the course check and the chapter grouping below still find those words.
            if (zOptBoolean) {
                Iterator it2 = arrayListS.iterator();
                while (it2.hasNext()) {
                    DeviceStudentReadAnswer studentReadAnswer = (DeviceStudentReadAnswer) it2.next();
                    JSONObject jSONObject3 = studentReadAnswer.event;
                    JSONObject jSONObject4 = studentReadAnswer.scope;
                    String string = jSONObject3.getString("course_word_id");
                    if (linkedHashMap2.get(string) == null) {
                        linkedHashMap2.put(string, new JSONObject().put("word_id", string).put("course_id", jSONObject4.getString("course_id")).put("chapter_id", jSONObject4.getString("chapter_id")).put("course", "课程学习记录").put("chapter", "课时学习记录").put("unit", "学习记录").put("lesson", "学习记录"));
                    }
                }
            }
            JSONArray jSONArray2 = jSONObjectOptJSONObject.getJSONArray("memory_words");
            ArrayList jsonObjectList2 = toJsonObjectList(jSONArray2);
            int iW02 = MapCapacity.capacityFor(CollectionUtils.sizeOrDefault(jsonObjectList2));
            if (iW02 < 16) {
                iW02 = 16;
            }
            // Builds the baseline memory for each word from memory_words through
            // AudioResolver.parseMemoryBaseline. The device answers are then replayed onto a copy
            // of this map.
            LinkedHashMap linkedHashMap3 = new LinkedHashMap(iW02);
            for (Object obj : jsonObjectList2) {
                JSONObject jSONObject5 = (JSONObject) obj;
                String string2 = jSONObject5.getString("word_id");
                JSONObject jSONObjectGetJSONObject = jSONObject5.getJSONObject("memory");
                linkedHashMap3.put(string2, AudioResolver.parseMemoryBaseline(jSONObjectGetJSONObject));
            }
            LinkedHashMap linkedHashMap4 = new LinkedHashMap(linkedHashMap3);
            JSONArray jSONArray3 = jSONObjectOptJSONObject.getJSONArray("learned_course_ids");
            Set stringSet = toStringSet(jSONArray3);
            Iterator it3 = arrayListS.iterator();
            while (it3.hasNext()) {
                DeviceStudentReadAnswer studentReadAnswer2 = (DeviceStudentReadAnswer) it3.next();
                JSONObject jSONObject7 = studentReadAnswer2.event;
                JSONObject jSONObject6 = studentReadAnswer2.scope;
                String string3 = jSONObject7.getString("course_word_id");
                JSONObject jSONObject8 = (JSONObject) linkedHashMap2.get(string3);
                // Each answer's course must equal the course of its catalog entry. A missing entry
                // compares null with the answer's course, which also fails and leaves through the
                // failed-requirement branch.
                if (!Equality.areEqual(jSONObject8 != null ? jSONObject8.getString("course_id") : null, jSONObject6.getString("course_id"))) {
                    t0_2.o("Failed requirement.");
                    return null;
                }
                String string4 = studentReadAnswer2.round.declaration.getString("mode");
                // Pretest answers change neither memory nor learned courses. Other answers are
                // replayed in collection order, so a word with baseline score 50 that gets a
                // correct review and then a wrong review moves to 58 and then to 33.
                if (!Equality.areEqual(string4, "chapter_pretest")) {
                    DeviceWordMemory deviceWordMemory = (DeviceWordMemory) linkedHashMap4.get(string3);
                    // A word without a baseline starts from a new DeviceWordMemory.
                    if (deviceWordMemory == null) {
                        deviceWordMemory = new DeviceWordMemory();
                    }
                    linkedHashMap4.put(string3, updateWordMemory(deviceWordMemory, string4, jSONObject7.getBoolean("local_correct"), jSONObject7.getJSONObject("raw_answer").optBoolean("timed_out", false), jSONObject7.getLong("occurred_at_ms")));
                    stringSet.add(jSONObject6.getString("course_id"));
                }
            }
            JSONObject jSONObject9 = jSONObject2.getJSONObject("mastery");
            Map mapMasteryCounts = masteryCounts(linkedHashMap4.values());
            // unseen is the server total minus the number of words that have memory, never below
            // 0. For example, a total of 100 with 30 tracked words gives 70.
            int i = jSONObject9.getInt("total") - linkedHashMap4.size();
            if (i < 0) {
                i = 0;
            }
            for (Map.Entry entry : (Set<Map.Entry>) mapMasteryCounts.entrySet()) {
                jSONObject9.put((String) entry.getKey(), ((Number) entry.getValue()).intValue());
            }
            // weak repeats the reinforcing count, and unknown adds unseen to introduced. total
            // becomes the larger of the server total and the tracked count, and mastery_rate is
            // computed after that put, so it divides by the updated total. Continuing the example
            // with 5 introduced and 10 mastered: unseen 70, unknown 75, total 100, mastery_rate
            // 10.0.
            jSONObject9.put("unseen", i).put("weak", ((Number) MapCapacity.getValue("reinforcing", mapMasteryCounts)).intValue()).put("unknown", ((Number) MapCapacity.getValue("introduced", mapMasteryCounts)).intValue() + i).put("total", Math.max(jSONObject9.getInt("total"), linkedHashMap4.size())).put("mastery_rate", percentage(((Number) MapCapacity.getValue("mastered", mapMasteryCounts)).intValue(), jSONObject9.getInt("total")));
            JSONObject jSONObjectOptJSONObject2 = jSONObject2.optJSONObject("courses");
            if (jSONObjectOptJSONObject2 != null) {
                // learned counts the distinct course ids from the server list plus the courses of
                // replayed non-pretest answers.
                jSONObjectOptJSONObject2.put("learned", stringSet.size());
            }
            JSONArray jSONArray4 = jSONObjectOptJSONObject.getJSONArray("server_rounds");
            ArrayList jsonObjectList3 = toJsonObjectList(jSONArray4);
            int iW03 = MapCapacity.capacityFor(CollectionUtils.sizeOrDefault(jsonObjectList3));
            // Maps each server round's (client_instance_id, round_id) pair to its server id, so a
            // device round can be matched to the session already reported online.
            LinkedHashMap linkedHashMap5 = new LinkedHashMap(iW03 >= 16 ? iW03 : 16);
            for (Object obj2 : jsonObjectList3) {
                JSONObject jSONObject10 = (JSONObject) obj2;
                String clientInstanceId = jSONObject10.getString("client_instance_id");
                String roundId = jSONObject10.getString("round_id");
                linkedHashMap5.put(new f_2(clientInstanceId, roundId), jSONObject10.getString("id"));
            }
            ArrayList list2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayListS));
            for (Object obj3 : arrayListS) {
                list2.add(((DeviceStudentReadAnswer) obj3).round);
            }
            // Keeps one round per roundId in first-seen order, so several answers from one round
            // add its progress only once.
            HashSet hashSet = new HashSet();
            ArrayList arrayList = new ArrayList();
            for (Object obj3 : list2) {
                if (hashSet.add(((DeviceLearningRoundRecord) obj3).roundId)) {
                    arrayList.add(obj3);
                }
            }
            LinkedHashMap map = new LinkedHashMap();
            JSONObject jSONObject11 = jSONObject2.getJSONObject("comparison");
            JSONObject jSONObject12 = jSONObjectOptJSONObject.getJSONObject("windows");
            Map map2 = new LinkedHashMap();
            // The current and previous windows are handled the same way. Only the current window
            // also fills efficiency and the daily rows and counts new sessions.
            for (Object obj4 : listOf(new String[]{"current", "previous"})) {
                String str2 = (String) obj4;
                JSONObject jSONObject13 = jSONObject12.getJSONObject(str2);
                JSONObject jSONObject14 = jSONObject13.getJSONObject("duration");
                LocalDate localDate = LocalDate.parse(jSONObject14.getString("from"));
                LocalDate localDate2 = LocalDate.parse(jSONObject14.getString("to"));
                ArrayList arrayList2 = new ArrayList();
                Iterator it5 = arrayListS.iterator();
                while (it5.hasNext()) {
                    DeviceStudentReadAnswer studentReadAnswer3 = (DeviceStudentReadAnswer) it5.next();
                    // Answer dates are taken in the business time zone, and both ends of the
                    // window are inclusive.
                    if (isWithinDates(zoneIdOf, studentReadAnswer3, localDate, localDate2)) {
                        arrayList2.add(studentReadAnswer3);
                    }
                }
                JSONObject jSONObject15 = jSONObject11.getJSONObject(str2);
                addToIntField(jSONObject15, "attempts", arrayList2.size());
                int i2 = 0;
                if (!arrayList2.isEmpty()) {
                    Iterator it6 = arrayList2.iterator();
                    int i3 = 0;
                    while (it6.hasNext()) {
                        // Counts correct answers. The count can only go negative through int
                        // overflow, which throwCountOverflow reports.
                        if (((DeviceStudentReadAnswer) it6.next()).event.getBoolean("local_correct") && (i3 = i3 + 1) < 0) {
                            throwCountOverflow();
                            throw null;
                        }
                    }
                    i2 = i3;
                }
                addToIntField(jSONObject15, "correct", i2);
                JSONArray jSONArray5 = jSONObject13.getJSONArray("word_ids");
                Set set = toStringSet(jSONArray5);
                ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList2));
                Iterator it7 = arrayList2.iterator();
                while (it7.hasNext()) {
                    arrayList3.add(((DeviceStudentReadAnswer) it7.next()).event.getString("course_word_id"));
                }
                // distinct_words is the union of the server's word ids and the answered word ids,
                // so a word seen on both sides counts once.
                set.addAll(arrayList3);
                JSONArray jSONArray6 = jSONObject13.getJSONArray("learned_course_ids");
                Set set2 = toStringSet(jSONArray6);
                ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList2));
                Iterator it8 = arrayList2.iterator();
                while (it8.hasNext()) {
                    arrayList4.add(((DeviceStudentReadAnswer) it8.next()).scope.getString("course_id"));
                }
                set2.addAll(arrayList4);
                JSONArray jSONArray7 = jSONObject13.getJSONArray("sessions");
                ArrayList jsonObjectList4 = toJsonObjectList(jSONArray7);
                ArrayList arrayList5 = new ArrayList();
                for (Object obj5 : jsonObjectList4) {
                    // Only sessions tied to a device round are indexed, keyed by device_round_id.
                    // That key is the server id looked up from the server-round map.
                    if (!((JSONObject) obj5).isNull("device_round_id")) {
                        arrayList5.add(obj5);
                    }
                }
                int iW04 = MapCapacity.capacityFor(CollectionUtils.sizeOrDefault(arrayList5));
                LinkedHashMap linkedHashMap6 = new LinkedHashMap(iW04 >= 16 ? iW04 : 16);
                for (Object obj6 : arrayList5) {
                    linkedHashMap6.put(((JSONObject) obj6).getString("device_round_id"), obj6);
                }
                int i4 = jSONObject13.getInt("progress_total");
                int i5 = jSONObject13.getInt("progress_completed");
                Iterator it9 = arrayList.iterator();
                while (it9.hasNext()) {
                    DeviceLearningRoundRecord deviceLearningRoundRecord = (DeviceLearningRoundRecord) it9.next();
                    JSONObject jSONObject16 = deviceLearningRoundRecord.declaration;
                    // chapter_pretest and login_review rounds never add progress or sessions.
                    if (!ArrayUtils.setOf(new String[]{"chapter_pretest", "login_review"}).contains(jSONObject16.getString("mode"))) {
                        String string5 = jSONObject16.getString("client_instance_id");
                        String str3 = deviceLearningRoundRecord.roundId;
                        String str4 = (String) linkedHashMap5.get(new f_2(string5, str3));
                        JSONObject jSONObject17 = str4 != null ? (JSONObject) linkedHashMap6.get(str4) : null;
                        // Rounds already reported online count only once their session is in this window.
                        if (str4 == null || jSONObject17 != null) {
                            LocalDate localDate3 = Instant.ofEpochMilli(jSONObject16.getLong("started_at_ms")).atZone(zoneIdOf).toLocalDate();
                            // An unreported round counts when it started inside the window. A
                            // reported round counts when its session is in this window, whatever
                            // its start date, and the session's own totals are subtracted so the
                            // device values replace them. For example, a session with
                            // progress_total 20 and a device round listing 25 words adds 5.
                            if (str4 != null || (!localDate3.isBefore(localDate) && !localDate3.isAfter(localDate2))) {
                                i4 = jSONObject16.getJSONArray("course_word_ids").length() - (jSONObject17 != null ? jSONObject17.getInt("progress_total") : 0) + i4;
                                i5 = deviceLearningRoundRecord.snapshot.getInt("completed_count") - (jSONObject17 != null ? jSONObject17.getInt("progress_completed") : 0) + i5;
                                set2.add(jSONObject16.getString("course_id"));
                                // Only rounds not yet reported online add to the per-chapter
                                // session counts that later become session_count.
                                if (Equality.areEqual(str2, "current") && str4 == null) {
                                    String str5 = Strings.concat3(jSONObject16.getString("course_id"), "|", jSONObject16.getString("chapter_id"));
                                    Integer num = (Integer) map.get(str5);
                                    map.put(str5, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
                                }
                            }
                        }
                    }
                }
                // accuracy and progress_percent are rounded to one decimal by percentage. map2
                // keeps the unrounded progress so the change block can subtract exact values.
                jSONObject15.put("distinct_words", set.size()).put("learned_courses", set2.size()).put("accuracy", percentage(jSONObject15.getInt("correct"), jSONObject15.getInt("attempts"))).put("progress_percent", percentage(i5, i4));
                map2.put(str2, Double.valueOf(i4 > 0 ? (i5 * 100.0d) / i4 : 0.0d));
                // The window's device-reported seconds come from AudioResolver.durationWindow,
                // given this window's duration object and the duration records of every answer,
                // and are summed over its per-date values.
                ArrayList jsonRounds = toRecords(arrayListS);
                String id = zoneIdOf.getId();
                DeviceReportDurationWindow durationWindow = AudioResolver.durationWindow(jSONObject14, jsonRounds, id);
                Iterable durations = (Iterable) durationWindow.secondsByDate.values();
                int i7 = 0;
                for (Number number : (Iterable<Number>) durations) {
                    i7 += number.intValue();
                }
                jSONObject15.put("device_reported_seconds", i7);
                if (Equality.areEqual(str2, "current")) {
                    JSONObject jSONObject19 = jSONObject2.getJSONObject("efficiency");
                    for (String str6 : (List<String>) listOf(new String[]{"attempts", "correct", "accuracy", "distinct_words", "device_reported_seconds"})) {
                        jSONObject19.put(str6, jSONObject15.get(str6));
                    }
                    // words_per_minute is attempts × 60 / elapsed_seconds, rounded half-up to one
                    // decimal, or 0.0 when elapsed_seconds is not positive. For example, 45
                    // attempts in 600 seconds give 4.5.
                    jSONObject19.put("words_per_minute", jSONObject19.getInt("elapsed_seconds") > 0 ? BigDecimal.valueOf((jSONObject19.getInt("attempts") * 60.0d) / jSONObject19.getInt("elapsed_seconds")).setScale(1, RoundingMode.HALF_UP).doubleValue() : 0.0d);
                    // Groups the current window's answers by local date string, the same form as
                    // the date keys of the daily rows.
                    LinkedHashMap linkedHashMap7 = new LinkedHashMap();
                    for (Object obj7 : arrayList2) {
                        DeviceStudentReadAnswer studentReadAnswer4 = (DeviceStudentReadAnswer) obj7;
                        String string6 = Instant.ofEpochMilli(studentReadAnswer4.event.getLong("occurred_at_ms")).atZone(zoneIdOf).toLocalDate().toString();
                        Object obj8 = linkedHashMap7.get(string6);
                        if (obj8 == null) {
                            obj8 = new ArrayList();
                            linkedHashMap7.put(string6, obj8);
                        }
                        ((List) obj8).add(studentReadAnswer4);
                    }
                    // Each existing daily row is extended, and a date with no device answers still
                    // gets its server word sets and seconds. new_words counts words answered in
                    // new_words mode. review_words counts the distinct words minus the new words.
                    JSONArray jSONArray8 = jSONObject2.getJSONArray("daily");
                    for (Object obj9 : toJsonObjectList(jSONArray8)) {
                        JSONObject jSONObject20 = (JSONObject) obj9;
                        String string7 = jSONObject20.getString("date");
                        List linkedList = (List) linkedHashMap7.get(string7);
                        if (linkedList == null) {
                            linkedList = f6.r_2.empty;
                        }
                        JSONObject jSONObjectOptJSONObject4 = jSONObject13.getJSONObject("daily_words").optJSONObject(string7);
                        JSONArray jSONArrayOptJSONArray = jSONObjectOptJSONObject4 != null ? jSONObjectOptJSONObject4.getJSONArray("word_ids") : null;
                        Set setStringSet = jSONArrayOptJSONArray != null ? toStringSet(jSONArrayOptJSONArray) : new LinkedHashSet();
                        JSONArray jSONArrayOptJSONArray2 = jSONObjectOptJSONObject4 != null ? jSONObjectOptJSONObject4.getJSONArray("new_word_ids") : null;
                        Set setStringSet2 = jSONArrayOptJSONArray2 != null ? toStringSet(jSONArrayOptJSONArray2) : new LinkedHashSet();
                        Iterator it11 = linkedList.iterator();
                        while (it11.hasNext()) {
                            DeviceStudentReadAnswer studentReadAnswer5 = (DeviceStudentReadAnswer) it11.next();
                            setStringSet.add(studentReadAnswer5.event.getString("course_word_id"));
                            if (Equality.areEqual(studentReadAnswer5.round.declaration.getString("mode"), "new_words")) {
                                setStringSet2.add(studentReadAnswer5.event.getString("course_word_id"));
                            }
                        }
                        addToIntField(jSONObject20, "attempts", linkedList.size());
                        Iterator it12 = linkedList.iterator();
                        int i8 = 0;
                        while (it12.hasNext()) {
                            if (((DeviceStudentReadAnswer) it12.next()).event.getBoolean("local_correct") && (i8 = i8 + 1) < 0) {
                                throwCountOverflow();
                                throw null;
                            }
                        }
                        addToIntField(jSONObject20, "correct", i8);
                        jSONObject20.put("accuracy", percentage(jSONObject20.getInt("correct"), jSONObject20.getInt("attempts"))).put("distinct_words", setStringSet.size()).put("new_words", setStringSet2.size()).put("review_words", CourseSyncKt.minus(setStringSet, setStringSet2).size()).put("device_reported_seconds", ((Number) MapCapacity.getValue(string7, durationWindow.secondsByDate)).intValue());
                    }
                }
            }
            JSONObject jSONObject21 = jSONObject11.getJSONObject("current");
            JSONObject jSONObject22 = jSONObject11.getJSONObject("previous");
            JSONObject jSONObject23 = jSONObject11.getJSONObject("change");
            // The integer change fields are current minus previous, so 12 current and 20 previous
            // attempts give -8.
            for (Object obj9 : listOf(new String[]{"attempts", "correct", "distinct_words", "learned_courses"})) {
                String str7 = (String) obj9;
                jSONObject23.put(str7, jSONObject21.getInt(str7) - jSONObject22.getInt(str7));
            }
            // The accuracy difference is rounded again to one decimal, because a double difference
            // can carry binary noise; for example, 0.3 - 0.1 evaluates to 0.19999999999999998 and
            // is stored as 0.2.
            jSONObject23.put("accuracy", BigDecimal.valueOf(jSONObject21.getDouble("accuracy") - jSONObject22.getDouble("accuracy")).setScale(1, RoundingMode.HALF_UP).doubleValue());
            jSONObject23.put("progress_percent", BigDecimal.valueOf(((Number) MapCapacity.getValue("current", map2)).doubleValue() - ((Number) MapCapacity.getValue("previous", map2)).doubleValue()).setScale(1, RoundingMode.HALF_UP).doubleValue());
            // Answers inside the report period are grouped by their course|chapter key. These
            // groups feed each chapter's attempts, accuracy and last activity.
            JSONObject jSONObject24 = jSONObject2.getJSONObject("period");
            LocalDate localDateParse = LocalDate.parse(jSONObject24.getString("from"));
            LocalDate localDateParse2 = LocalDate.parse(jSONObject24.getString("to"));
            ArrayList arrayList6 = new ArrayList();
            Iterator it13 = arrayListS.iterator();
            while (it13.hasNext()) {
                DeviceStudentReadAnswer studentReadAnswer6 = (DeviceStudentReadAnswer) it13.next();
                if (isWithinDates(zoneIdOf, studentReadAnswer6, localDateParse, localDateParse2)) {
                    arrayList6.add(studentReadAnswer6);
                }
            }
            LinkedHashMap linkedHashMap8 = new LinkedHashMap();
            Iterator it14 = arrayList6.iterator();
            while (it14.hasNext()) {
                DeviceStudentReadAnswer periodAnswer = (DeviceStudentReadAnswer) it14.next();
                String strChapterKey = chapterKey(periodAnswer);
                Object arrayList7 = linkedHashMap8.get(strChapterKey);
                if (arrayList7 == null) {
                    arrayList7 = new ArrayList();
                    linkedHashMap8.put(strChapterKey, arrayList7);
                }
                ((List) arrayList7).add(periodAnswer);
            }
            JSONArray jSONArray9 = jSONObject2.getJSONArray("chapters");
            ArrayList jsonObjectList5 = toJsonObjectList(jSONArray9);
            int iW05 = MapCapacity.capacityFor(CollectionUtils.sizeOrDefault(jsonObjectList5));
            LinkedHashMap linkedHashMap9 = new LinkedHashMap(iW05 >= 16 ? iW05 : 16);
            // Server chapter rows are keyed by course_id|chapter_id. optString leaves a part empty
            // when its id is absent.
            for (Object obj10 : jsonObjectList5) {
                JSONObject jSONObject25 = (JSONObject) obj10;
                linkedHashMap9.put(jSONObject25.optString("course_id") + "|" + jSONObject25.optString("chapter_id"), obj10);
            }
            LinkedHashMap linkedHashMap10 = new LinkedHashMap(linkedHashMap9);
            // Chapters missing from the server list are added for device answers: non-pretest
            // answers always add one, pretest answers only inside the period. The new row copies
            // course, chapter, unit and lesson from the answered word's catalog entry.
            for (Object obj11 : arrayListS) {
                DeviceStudentReadAnswer studentReadAnswer7 = (DeviceStudentReadAnswer) obj11;
                if (Equality.areEqual(studentReadAnswer7.round.declaration.getString("mode"), "chapter_pretest")) {
                    if (!isWithinDates(zoneIdOf, studentReadAnswer7, localDateParse, localDateParse2)) {
                        continue;
                    }
                }
                JSONObject jSONObject26 = (JSONObject) MapCapacity.getValue(studentReadAnswer7.event.getString("course_word_id"), linkedHashMap2);
                String strChapterKey2 = chapterKey(studentReadAnswer7);
                if (linkedHashMap10.get(strChapterKey2) == null) {
                    JSONObject jSONObject27 = new JSONObject();
                    for (String str8 : (List<String>) listOf(new String[]{"course_id", "chapter_id", "course", "chapter", "unit", "lesson"})) {
                        jSONObject27.put(str8, jSONObject26.get(str8));
                    }
                    jSONObject27.put("duration_policy", "server-online-device-reported-v1");
                    linkedHashMap10.put(strChapterKey2, jSONObject27);
                }
            }
            JSONObject jSONObject28 = jSONObjectOptJSONObject.getJSONObject("chapter_duration");
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap10.entrySet()) {
                String str9 = (String) entry.getKey();
                JSONObject jSONObject29 = (JSONObject) entry.getValue();
                // A chapter's words are the catalog entries, placeholders included, whose course
                // and chapter match the row key. Their memories give the tracked, mastered,
                // introduced, reinforcing and familiar counts.
                Iterable collectionValues = (Iterable) linkedHashMap2.values();
                ArrayList arrayList8 = new ArrayList();
                for (Object obj12 : collectionValues) {
                    JSONObject jSONObject30 = (JSONObject) obj12;
                    if ((jSONObject30.getString("course_id") + "|" + jSONObject30.getString("chapter_id")).equals(str9)) {
                        arrayList8.add(obj12);
                    }
                }
                ArrayList arrayList9 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList8));
                Iterator it15 = arrayList8.iterator();
                while (it15.hasNext()) {
                    arrayList9.add(((JSONObject) it15.next()).getString("word_id"));
                }
                Set setI1 = CollectionUtils.toSet(arrayList9);
                LinkedHashMap linkedHashMap11 = new LinkedHashMap();
                for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap4.entrySet()) {
                    if (setI1.contains((String) entry2.getKey())) {
                        linkedHashMap11.put(entry2.getKey(), entry2.getValue());
                    }
                }
                Collection values2 = linkedHashMap11.values();
                Map mapMasteryCounts2 = masteryCounts(values2);
                jSONObject29.put("tracked_words", values2.size()).put("mastered_words", ((Number) MapCapacity.getValue("mastered", mapMasteryCounts2)).intValue()).put("introduced_words", ((Number) MapCapacity.getValue("introduced", mapMasteryCounts2)).intValue()).put("reinforcing_words", ((Number) MapCapacity.getValue("reinforcing", mapMasteryCounts2)).intValue()).put("familiar_words", ((Number) MapCapacity.getValue("familiar", mapMasteryCounts2)).intValue());
                Iterable iterable = values2;
                int i9 = 0;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (DeviceWordMemory memory : (Iterable<DeviceWordMemory>) iterable) {
                        Number dueAt = memory.nextDueAtMillis;
                        // due_review_words counts tracked words whose next due time is strictly
                        // before j, so a word due exactly at j is not counted.
                        if (dueAt != null && dueAt.longValue() < j && (i9 = i9 + 1) < 0) {
                            throwCountOverflow();
                            throw null;
                        }
                    }
                }
                jSONObject29.put("due_review_words", i9).put("mastery_rate", percentage(((Number) MapCapacity.getValue("mastered", mapMasteryCounts2)).intValue(), values2.size()));
                List list3 = (List) linkedHashMap8.get(str9);
                if (list3 == null) {
                    list3 = f6.r_2.empty;
                }
                List list4 = list3;
                addToIntField(jSONObject29, "attempts", list4.size());
                // Accuracy adds the server's per-chapter correct count to the device's correct
                // answers in the period. It divides by the attempts total after this chapter's
                // device attempts were added.
                int iOptInt2 = jSONObjectOptJSONObject.getJSONObject("chapter_correct").optInt(str9);
                Iterator it17 = list4.iterator();
                int i10 = 0;
                while (it17.hasNext()) {
                    if (((DeviceStudentReadAnswer) it17.next()).event.getBoolean("local_correct") && (i10 = i10 + 1) < 0) {
                        throwCountOverflow();
                        throw null;
                    }
                }
                jSONObject29.put("accuracy", percentage(iOptInt2 + i10, jSONObject29.optInt("attempts")));
                Integer num2 = (Integer) map.get(str9);
                addToIntField(jSONObject29, "session_count", num2 != null ? num2.intValue() : 0);
                // last_activity keeps the later of the server value and the newest device answer
                // in the period. Both are yyyy-MM-dd HH:mm strings in the same zone, so string
                // order matches time order.
                if (!list4.isEmpty()) {
                    Iterator it18 = list4.iterator();
                    if (!it18.hasNext()) {
                        t0_2.c();
                        return null;
                    }
                    long j2 = ((DeviceStudentReadAnswer) it18.next()).event.getLong("occurred_at_ms");
                    while (it18.hasNext()) {
                        long j3 = ((DeviceStudentReadAnswer) it18.next()).event.getLong("occurred_at_ms");
                        if (j2 < j3) {
                            j2 = j3;
                        }
                    }
                    String strFormat = Instant.ofEpochMilli(j2).atZone(zoneIdOf).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
                    if (!jSONObject29.isNull("last_activity")) {
                        String string8 = jSONObject29.getString("last_activity");
                        if (string8.compareTo(strFormat) < 0) {
                            jSONObject29.put("last_activity", strFormat);
                        }
                    } else {
                        jSONObject29.put("last_activity", strFormat);
                    }
                }
                JSONObject jSONObjectOptJSONObject5 = jSONObject28.optJSONObject(str9);
                // Without server duration data for the chapter, an empty-rounds window is built
                // that covers the period, with a zero for each date from from to to inclusive. A
                // three-day period therefore yields three date keys.
                if (jSONObjectOptJSONObject5 == null) {
                    JSONObject jSONObject31 = new JSONObject().put("from", localDateParse.toString()).put("to", localDateParse2.toString()).put("rounds", new JSONArray());
                    JSONObject jSONObject32 = new JSONObject();
                    for (LocalDate localDate4 = localDateParse; !localDate4.isAfter(localDateParse2); localDate4 = localDate4.plusDays(1L)) {
                        jSONObject32.put(localDate4.toString(), 0);
                    }
                    jSONObjectOptJSONObject5 = jSONObject31.put("device_ms", jSONObject32);
                }
                // A chapter's duration uses every device answer of that chapter, not only the
                // answers inside the period.
                ArrayList arrayList10 = new ArrayList();
                for (Object obj13 : arrayListS) {
                    if (chapterKey((DeviceStudentReadAnswer) obj13).equals(str9)) {
                        arrayList10.add(obj13);
                    }
                }
                ArrayList jsonRounds2 = toRecords(arrayList10);
                String id2 = zoneIdOf.getId();
                Iterable chapterDurations = (Iterable) AudioResolver.durationWindow(jSONObjectOptJSONObject5, jsonRounds2, id2).secondsByDate.values();
                int i11 = 0;
                for (Number number : (Iterable<Number>) chapterDurations) {
                    i11 += number.intValue();
                }
                jSONObject29.put("device_reported_seconds", i11);
            }
            // Chapter rows are sorted by the two SortKeySelector keys, in that order, and replace
            // the chapters array of the copy.
            List listA1 = CollectionUtils.sortedWith((Iterable) linkedHashMap10.values(), SyncUtils.compareBy(new SortKeySelector(13), new SortKeySelector(14)));
            jSONObject2.put("chapters", new JSONArray((Collection) listA1));
            return jSONObject2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
    /**
     * Returns the named subdirectory under the real path of cacheBaseDir. Only course_cache,
     * course_manifests and verified-course-covers are accepted; any other suffix goes to the
     * failed-requirement branch. The subdirectory itself is neither created nor checked here.
     */
    public static final File resolveCacheDir(File cacheBaseDir, String suffix) {
        try {
            if (suffix.equals("course_cache") || suffix.equals("course_manifests") || suffix.equals("verified-course-covers")) {
                try {
                    // toRealPath resolves symlinks and needs the path to exist, so a missing base
                    // directory raises an IOException. If the resolved path is not a directory, a
                    // NotDirectoryException is raised, which is also an IOException. Both, like a
                    // SecurityException, become a StorageUnavailableException with argument 2.
                    File file = cacheBaseDir.toPath().toRealPath().toFile();
                    if (!Files.isDirectory(file.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                        throw new NotDirectoryException("App files root unavailable");
                    }
                    return new File(file, suffix);
                } catch (StorageUnavailableException e2) {
                    throw e2;
                } catch (IOException e3) {
                    throw new StorageUnavailableException(e3, 2);
                } catch (SecurityException e4) {
                    throw new StorageUnavailableException(e4, 2);
                }
            }
            t0_2.o("Failed requirement.");
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
    /**
     * Reads each array element with getString into a mutable set, so duplicate strings collapse
     * into one entry.
     */
    public static final Set toStringSet(JSONArray receiver) throws JSONException {
        z6.d_2 range = s3.c_2.until(0, receiver.length());
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(range));
        z6.e_2 it = range.iterator();
        while (it.hasMore) {
            arrayList.add(receiver.getString(it.nextInt()));
        }
        return CollectionUtils.toMutableSet(arrayList);
    }
    /**
     * Adds i to the existing int, treating an absent field as 0, and stores the sum. Math.addExact
     * throws ArithmeticException instead of wrapping, for example on 2147483647 + 1.
     */
    public static final void addToIntField(JSONObject receiver, String str, int i) throws JSONException {
        receiver.put(str, Math.addExact(receiver.optInt(str), i));
    }
    /**
     * Every element must be a JSONObject; getJSONObject throws JSONException for any other
     * element.
     */
    public static final ArrayList toJsonObjectList(JSONArray receiver) throws JSONException {
        z6.d_2 range = s3.c_2.until(0, receiver.length());
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(range));
        z6.e_2 it = range.iterator();
        while (it.hasMore) {
            arrayList.add(receiver.getJSONObject(it.nextInt()));
        }
        return arrayList;
    }
    /**
     * True when the answer's occurred_at_ms falls on a local date in zoneId from localDate through
     * localDate2, both ends inclusive. An answer at 23:30 local time on the last day is therefore
     * inside.
     */
    public static final boolean isWithinDates(ZoneId zoneId, DeviceStudentReadAnswer studentReadAnswer, LocalDate localDate, LocalDate localDate2) throws JSONException {
        LocalDate localDate3 = Instant.ofEpochMilli(studentReadAnswer.event.getLong("occurred_at_ms")).atZone(zoneId).toLocalDate();
        return (localDate3.isBefore(localDate) || localDate3.isAfter(localDate2)) ? false : true;
    }
    public static final boolean hasValidExpiry(JSONObject jSONObject) {
        return CourseApi.hasValidExpiry(jSONObject);
    }
    /**
     * Returns f6.r_2.empty for size 0, a singleton list for size 1 and the list itself for larger
     * sizes.
     */
    public static final List simplifyList(List list) {
        int size = list.size();
        return size != 0 ? size != 1 ? list : singletonListOf(list.get(0)) : f6.r_2.empty;
    }
    /**
     * Builds a key of the form course_id|chapter_id, the same form used for server chapter rows
     * and for the session counts in buildLearningSummary.
     */
    public static final String chapterKey(DeviceStudentReadAnswer studentReadAnswer) throws JSONException {
        return Strings.concat3(studentReadAnswer.scope.getString("course_id"), "|", studentReadAnswer.scope.getString("chapter_id"));
    }
    /**
     * The course is checked before the mode. Only new_words and review query words, read from the
     * session's device rounds; any other mode gives an empty list.
     */
    public static final List fetchWordsForMode(CourseCacheSession courseCacheSession, String str, String str2, CachedCourseManifest cachedCourseManifest, String str3, String str4, Set set) {
        courseCacheSession.requireCourse(str);
        if (ArrayUtils.setOf(new String[]{"new_words", "review"}).contains(str4)) {
            String manifestKey = SyncUtils.manifestKey(cachedCourseManifest);
            WordProgressLambda task = new WordProgressLambda(courseCacheSession, str, str2, cachedCourseManifest, str3, manifestKey, set, 3);
            return (List) CourseCacheSession.readCursor(courseCacheSession.roundsCursor, task);
        }
        return f6.r_2.empty;
    }
    public static final Instant unusedPlaceholderNeverCalled() {
        return null;
    }
    /**
     * Builds constraints whose first pair is the rounded f, clamped into the width range of j. The
     * maximum width of j is kept only when z is true or i is 2, 4 or 5, and only if that width is
     * bounded; otherwise it is Integer.MAX_VALUE. When the minimum and maximum width are equal, f
     * is ignored. For example, j with width 0..300 and f = 120.6 gives a maximum of 121, and the
     * maximum height of j is packed second.
     */
    public static final long packScaledConstraints(long j, boolean z, int i, float f) {
        int maxWidth;
        if (!z && i != 2 && i != 4 && i != 5 || !ItemKey.hasBoundedWidth(j)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = ItemKey.maxWidth(j);
        }
        if (ItemKey.minWidth(j) != maxWidth) {
            maxWidth = s3.c_2.coerceIn(MathUtils.roundToInt(f), ItemKey.minWidth(j), maxWidth);
        }
        return packSizeConstraintsSwapped(0, maxWidth, 0, ItemKey.maxHeight(j));
    }
    public static final boolean longEquals(long j, long j2) {
        return j == j2;
    }
    /**
     * Walks a SlotWriter from group i up to the root and adds one NodeCollector entry per group.
     * Each entry holds the group's key, its object key or ComposerEmpty.empty, its source info and
     * a position: num for the first entry, then the anchor of the child just visited. A closed
     * writer, or one with no groups, yields f6.r_2.empty.
     */
    public static final List collectNodes(SlotWriter receiver, Integer num, int i, Integer num2) {
        Object previous = num;
        if (!receiver.closed && receiver.groupCount() != 0) {
            NodeCollectorBase collector = new NodeCollector(receiver);
            int parent;
            // The starting parent comes from num2, then from the writer's current parent, and
            // otherwise from the groups array for i.
            if (num2 != null) {
                parent = num2;
            } else {
                parent = receiver.currentParent;
                if (parent < 0) {
                    parent = receiver.parentFromGroups(receiver.groups, i);
                }
            }
            // Without num, the first position is the number of slots from i's data start to the
            // end of the slots, plus any pending offset recorded for i.
            if (num == null) {
                int dataSize = receiver.slotsSize - receiver.dataIndex(receiver.groups, receiver.groupAddress(i));
                IntKeyMap offsets = receiver.pendingOffsets;
                OffsetHolder holder;
                int offset;
                if (offsets != null && (holder = (OffsetHolder) offsets.get(i)) != null) {
                    offset = holder.offset;
                } else {
                    offset = 0;
                }
                num = dataSize + offset;
                previous = num;
            }
            int address = receiver.groupAddress(i) * 5;
            int[] groups = receiver.groups;
            int key;
            // When i's address lies past the end of the groups array, the walk starts from its
            // parent instead.
            if (address < groups.length) {
                key = receiver.keyOf(i);
            } else {
                int next = parent >= 0 ? receiver.parentFromGroups(groups, parent) : parent;
                key = receiver.keyOf(parent);
                i = parent;
                parent = next;
            }
            while (i >= 0) {
                int iR = receiver.groupAddress(i);
                // Bit 0x20000000 in the second int of a group's five-int record marks an object
                // key. Groups without that bit report ComposerEmpty.empty.
                collector.add(key, (receiver.groups[iR * 5 + 1] & 0x20000000) != 0 ? receiver.objectKeyOf(i) : ComposerEmpty.empty, receiver.sourceInfoOf(i), previous);
                previous = receiver.anchorOf(i);
                if (parent >= 0) {
                    int next = receiver.parentFromGroups(receiver.groups, parent);
                    key = receiver.keyOf(parent);
                    i = parent;
                    parent = next;
                    continue;
                }
                i = parent;
            }
            return collector.nodes;
        }
        return f6.r_2.empty;
    }
    /**
     * Read-only counterpart of collectNodes for a Band. It walks from i to the root, adding each
     * group's key, object key, source info and a position. The first position is num, and each
     * later one is the anchor of the group added just before.
     */
    public static final ArrayList collectAncestors(Band slotTable, int i, Integer num) {
        Object previous = num;
        NodeCollectorBase collector = new NodeCollector(slotTable);
        int parent = slotTable.parentOf(i);
        Anchor anchor = slotTable.anchorAt(i);
        while (i >= 0) {
            Object objectKey = slotTable.hasObjectKey(i) ? slotTable.objectKeyAt(slotTable.groups, i) : ComposerEmpty.empty;
            collector.add(slotTable.keyAt(i), objectKey, slotTable.table.sourceInfoAt(i), previous);
            if (parent >= 0) {
                Anchor parentAnchor = slotTable.anchorAt(parent);
                int grandParent = slotTable.parentOf(parent);
                Anchor childAnchor = anchor;
                anchor = parentAnchor;
                i = parent;
                parent = grandParent;
                previous = childAnchor;
                continue;
            }
            i = parent;
            previous = anchor;
        }
        return collector.nodes;
    }
    public static final void throwInvalidResponse() {
        CourseApi.throwInvalidResponse();
    }
    /**
     * Builds the account-expiry line for display. An unknown expiry, an unparseable date, a
     * failing clock or a failing format all give the unavailable line, and a known null expiry
     * gives the long-term line. The date is shown as yyyy/MM/dd in Asia/Shanghai. The
     * not-yet-expired suffix is used only when the expiry is strictly after now, so an expiry
     * equal to now shows as expired.
     */
    public static final String describeAccountExpiry(StudentUser receiver, Clock clock) {
        if (receiver.expiresAtKnown) {
            String expiresAt = receiver.expiresAt;
            if (expiresAt == null) {
                return "账号有效期：长期有效";
            }
            Instant instantParseIsoInstant = parseIsoInstant(expiresAt);
            if (instantParseIsoInstant != null) {
                Object now;
                try {
                    now = clock.instant();
                } catch (Throwable th) {
                    // A failure from the clock is wrapped in e6.g_2, and the next line turns it
                    // into null instead of letting it propagate.
                    now = new e6.g_2(th);
                }
                Instant instant = (Instant) (now instanceof e6.g_2 ? null : now);
                if (instant != null) {
                    Object formatted;
                    try {
                        formatted = instantParseIsoInstant.atZone(ZoneId.of("Asia/Shanghai")).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
                    } catch (Throwable th) {
                        formatted = new e6.g_2(th);
                    }
                    String date = (String) (formatted instanceof e6.g_2 ? null : formatted);
                    if (date != null) {
                        return AppUtils.concat3("账号有效期：", date, instantParseIsoInstant.isAfter(instant) ? " 到期" : " 已到期");
                    }
                }
            }
        }
        return "账号有效期：暂无法获取";
    }
    public static final StudentCourseArchiveDescriptor parseArchiveState(JSONObject jSONObject, CourseSummary courseEntry) {
        return CourseApi.parseArchiveState(jSONObject, courseEntry);
    }
    public static final f_2 pairOf(Object obj, Object obj2) {
        return new f_2(obj, obj2);
    }
    public static final Map cacheHeadersLegacy() {
        return CourseApi.cacheHeadersLegacy();
    }
    /**
     * Rebuilds chapter and word progress from the device memory snapshot. It requires a non-blank
     * account id and a memory snapshot that is absent or belongs to that account. Objects that did
     * not change are reused, so the same manifest instance comes back when nothing changed.
     */
    public static final CachedCourseManifest applyRoundProgress(String str, Set set, CachedCourseManifest cachedCourseManifest, CourseCacheSession courseCacheSession, OfflineCourseDatabase offlineCourseDatabase) {
        List chapters = cachedCourseManifest.chapters;
        DeviceLearningMemorySnapshot progressSource = cachedCourseManifest.deviceLearningMemory;
        // A missing snapshot passes the account check. With no snapshot or no memory token,
        // progress comes only from CourseSyncKt.buildWordStatus through applyRoundFilter.
        if (!StringUtils.isBlank(str) && (progressSource == null || progressSource.accountId.equals(str))) {
            if ((progressSource != null ? progressSource.memoryToken : null) == null) {
                return applyRoundFilter(cachedCourseManifest, CourseSyncKt.buildWordStatus(cachedCourseManifest));
            }
            // The transaction returns an f_2 whose first value is the memory projection and whose
            // second is the initial learning status; both are cast when read below.
            f_2 result = (f_2) SyncUtils.runTransaction(offlineCourseDatabase, str, courseCacheSession, new SwitchLambda(courseCacheSession, str, cachedCourseManifest, set, 17));
            app.learning2.DeviceMemoryProjection snapshot = (app.learning2.DeviceMemoryProjection) result.first;
            DeviceInitialLearningStatus learnedState = (DeviceInitialLearningStatus) result.second;
            Set learnedWords = learnedState.completedWordIds;
            ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(chapters));
            Iterator iterator = chapters.iterator();
            int chaptersChanged = 0;
            while (iterator.hasNext()) {
                Object o = iterator.next();
                CachedChapter chapter = (CachedChapter) o;
                List words = chapter.words;
                String chapterId = chapter.id;
                ArrayList updatedWords = new ArrayList(CollectionUtils.sizeOrDefault(words));
                Iterator iterator1 = words.iterator();
                int wordsChanged = 0;
                while (iterator1.hasNext()) {
                    Object o1 = iterator1.next();
                    CachedWord word = (CachedWord) o1;
                    Map memories = snapshot.words;
                    // Each word's memory is read from the projection by word id through
                    // MapCapacity.getValue.
                    DeviceWordMemory memory = (DeviceWordMemory) MapCapacity.getValue(word.id, memories);
                    boolean learned = learnedWords.contains(word.id);
                    int score = memory.score;
                    String status = memory.familiarity;
                    // Stages are decided in this order: a word with no presentations is unseen
                    // whatever its familiarity; after that come mastered and familiar, learning
                    // shows as introduced, and any other familiarity shows as reinforcing.
                    String stage = memory.presentationCount == 0 ? "unseen"
                            : Equality.areEqual(status, "mastered") ? "mastered"
                            : Equality.areEqual(status, "familiar") ? "familiar"
                            : Equality.areEqual(status, "learning") ? "introduced" : "reinforcing";
                    Number dueAt = memory.nextDueAtMillis;
                    CachedWord updatedWord = CachedWord.copy(word, learned, stage, score, dueAt != null ? Instant.ofEpochMilli(dueAt.longValue()).toString() : null, null, -458755, 1);
                    // An unchanged word keeps its original object, and the rebuilt list replaces
                    // the old one only if some word changed. A chapter with no changes therefore
                    // keeps its original words list.
                    if (!updatedWord.equals(o1)) {
                        o1 = updatedWord;
                        wordsChanged = 1;
                    }
                    updatedWords.add(o1);
                }
                if (wordsChanged != 0) {
                    words = updatedWords;
                }
                // Stage counts come from the possibly updated words. A stage with no words is
                // absent from the map and becomes 0 in MemoryCounts.
                Map stageCounts = SyncUtils.eachCount(new StatusGrouping(6, words));
                int selectedCount;
                if (words.isEmpty()) {
                    selectedCount = 0;
                } else {
                    Iterator iterator2 = words.iterator();
                    selectedCount = 0;
                    while (iterator2.hasNext()) {
                        // selectedCount is the number of initiallyLearned words. allSelected below
                        // is true only for a non-empty chapter in which every word is
                        // initiallyLearned.
                        if (((CachedWord) iterator2.next()).initiallyLearned && ++selectedCount < 0) {
                            throwCountOverflow();
                            throw null;
                        }
                    }
                }
                boolean allSelected;
                allCheck: {
                    if (!words.isEmpty()) {
                        scan: {
                            if (!words.isEmpty()) {
                                Iterator iterator2 = words.iterator();
                                do {
                                    if (!iterator2.hasNext()) {
                                        break scan;
                                    }
                                } while (((CachedWord) iterator2.next()).initiallyLearned);
                                allSelected = false;
                                break allCheck;
                            }
                        }
                        allSelected = true;
                    } else {
                        allSelected = false;
                    }
                }
                ArrayList wordIds = new ArrayList(CollectionUtils.sizeOrDefault(words));
                Iterator iterator2 = words.iterator();
                while (iterator2.hasNext()) {
                    wordIds.add(((CachedWord) iterator2.next()).id);
                }
                // The chapter's words whose initial completion is unknown: its own word ids the learned state's unknown set holds.
                Set knownWords = CollectionUtils.intersect((Iterable) CollectionUtils.toSet(wordIds), (Iterable) learnedState.unknownWordIds);
                boolean chapterLearned = learnedState.startedChapterIds.contains(chapterId);
                Integer unseen = (Integer) stageCounts.get("unseen");
                Integer introduced = (Integer) stageCounts.get("introduced");
                Integer reinforcing = (Integer) stageCounts.get("reinforcing");
                Integer familiar = (Integer) stageCounts.get("familiar");
                Integer mastered = (Integer) stageCounts.get("mastered");
                MemoryCounts counts = new MemoryCounts(unseen != null ? unseen.intValue() : 0,
                        introduced != null ? introduced.intValue() : 0,
                        reinforcing != null ? reinforcing.intValue() : 0,
                        familiar != null ? familiar.intValue() : 0,
                        mastered != null ? mastered.intValue() : 0);
                // Entries whose f_2 key has this chapter id as its first value are kept and
                // re-keyed by the second value. For example, keys (c1, review) and (c1, new_words)
                // become review and new_words for chapter c1.
                LinkedHashMap chapterStats = snapshot.completedModeWords;
                LinkedHashMap matchingStats = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) chapterStats.entrySet()) {
                    if (Equality.areEqual(((f_2) entry.getKey()).first, chapterId)) {
                        matchingStats.put(entry.getKey(), entry.getValue());
                    }
                }
                Map statsByKey = new LinkedHashMap(MapCapacity.capacityFor(matchingStats.size()));
                for (Map.Entry entry : (Set<Map.Entry>) matchingStats.entrySet()) {
                    statsByKey.put((String) ((f_2) entry.getKey()).second, entry.getValue());
                }
                CachedChapter updatedChapter = CachedChapter.copy$default(chapter, selectedCount, allSelected, false, false, words, counts, statsByKey, knownWords, chapterLearned, 24167);
                if (!updatedChapter.equals(o)) {
                    o = updatedChapter;
                    chaptersChanged = 1;
                }
                list.add(o);
            }
            List updated;
            if (chaptersChanged != 0) {
                updated = list;
            } else {
                updated = chapters;
            }
            if (updated == chapters) {
                return cachedCourseManifest;
            }
            return CachedCourseManifest.copy(cachedCourseManifest, updated, null, null, null, null, null, null, 2097135);
        }
        t0_2.o("Failed requirement.");
        return null;
    }
    /**
     * Checks the account in the same way as applyRoundProgress, asks the session to require the
     * course when a session is given, then calls applyRoundProgress. Only CourseDataException,
     * IllegalStateException, IllegalArgumentException and JSONException lead to the fallback;
     * other exceptions propagate.
     */
    public static final CachedCourseManifest refreshRoundProgress(String str, Set set, CachedCourseManifest cachedCourseManifest, CourseCacheSession courseCacheSession, OfflineCourseDatabase offlineCourseDatabase) {
        if (!StringUtils.isBlank(str)) {
            DeviceLearningMemorySnapshot progressSource = cachedCourseManifest.deviceLearningMemory;
            if (progressSource == null || progressSource.accountId.equals(str)) {
                if (courseCacheSession != null) {
                    courseCacheSession.requireCourse(str);
                }
                try {
                    return applyRoundProgress(str, set, cachedCourseManifest, courseCacheSession, offlineCourseDatabase);
                } catch (Exception e2) {
                    if (!(e2 instanceof CourseDataException) && !(e2 instanceof IllegalStateException)
                            && !(e2 instanceof IllegalArgumentException) && !(e2 instanceof JSONException)) {
                        throw e2;
                    }
                    // Fall back to the words already marked as selected in the cached manifest.
                    Iterable chapters = cachedCourseManifest.chapters;
                    ArrayList selectedChapters = new ArrayList();
                    chapterLoop:
                    for (Object o : chapters) {
                        CachedChapter chapter = (CachedChapter) o;
                        // A chapter is kept when its initial learning or its pretest is complete,
                        // or when it has at least one initiallyLearned word. A chapter with
                        // neither flag and no words is skipped.
                        if (!chapter.initialLearningComplete && !chapter.pretestComplete) {
                            List words = chapter.words;
                            if (words != null && words.isEmpty()) {
                                continue;
                            }
                            Iterator iterator = words.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    continue chapterLoop;
                                }
                            } while (!((CachedWord) iterator.next()).initiallyLearned);
                        }
                        selectedChapters.add(o);
                    }
                    // Every word of each kept chapter contributes its id, not only the
                    // initiallyLearned ones, and the ids are de-duplicated in first-seen order.
                    ArrayList allWords = new ArrayList();
                    int size = selectedChapters.size();
                    int i = 0;
                    int i3 = 0;
                    while (i3 < size) {
                        Object o = selectedChapters.get(i3);
                        i3++;
                        CollectionUtils.addAll(allWords, ((CachedChapter) o).words);
                    }
                    LinkedHashSet wordIds = new LinkedHashSet();
                    int size1 = allWords.size();
                    while (i < size1) {
                        Object o = allWords.get(i);
                        i++;
                        wordIds.add(((CachedWord) o).id);
                    }
                    // The collected ids are first handed to a transaction through SwitchLambda.
                    // The manifest is then recomputed with those ids as the only non-empty set
                    // given to applyRoundFilter.
                    SyncUtils.runTransaction(offlineCourseDatabase, str, courseCacheSession, new SwitchLambda(courseCacheSession, cachedCourseManifest, str, wordIds, 15));
                    kotlin.collections.EmptySet empty = kotlin.collections.EmptySet.INSTANCE;
                    return applyRoundFilter(cachedCourseManifest, new DeviceInitialLearningStatus(empty, wordIds, empty));
                }
            }
        }
        t0_2.o("Failed requirement.");
        return null;
    }
    /**
     * Sets each word's learned flag from learnedState.unknownWordIds and recomputes the chapter
     * selection counts, known words and learned flag. Chapter counts and stats are passed as null.
     * The same manifest instance comes back when nothing changed.
     */
    public static final CachedCourseManifest applyRoundFilter(CachedCourseManifest cachedCourseManifest, DeviceInitialLearningStatus learnedState) {
        List chapters = cachedCourseManifest.chapters;
        ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(chapters));
        Iterator iterator = chapters.iterator();
        int chaptersChanged = 0;
        while (iterator.hasNext()) {
            Object o = iterator.next();
            CachedChapter chapter = (CachedChapter) o;
            List words = chapter.words;
            ArrayList updatedWords = new ArrayList(CollectionUtils.sizeOrDefault(words));
            Iterator iterator1 = words.iterator();
            int wordsChanged = 0;
            while (iterator1.hasNext()) {
                Object o1 = iterator1.next();
                CachedWord word = (CachedWord) o1;
                CachedWord updatedWord = CachedWord.copy(word, learnedState.unknownWordIds.contains(word.id), null, 0, null, null, -3, 1);
                if (!updatedWord.equals(o1)) {
                    o1 = updatedWord;
                    wordsChanged = 1;
                }
                updatedWords.add(o1);
            }
            if (wordsChanged != 0) {
                words = updatedWords;
            }
            int selectedCount;
            if (words.isEmpty()) {
                selectedCount = 0;
            } else {
                Iterator iterator2 = words.iterator();
                selectedCount = 0;
                while (iterator2.hasNext()) {
                    if (((CachedWord) iterator2.next()).initiallyLearned && ++selectedCount < 0) {
                        throwCountOverflow();
                        throw null;
                    }
                }
            }
            boolean allSelected;
            allCheck: {
                if (!words.isEmpty()) {
                    scan: {
                        if (!words.isEmpty()) {
                            Iterator iterator2 = words.iterator();
                            do {
                                if (!iterator2.hasNext()) {
                                    break scan;
                                }
                            } while (((CachedWord) iterator2.next()).initiallyLearned);
                            allSelected = false;
                            break allCheck;
                        }
                    }
                    allSelected = true;
                } else {
                    allSelected = false;
                }
            }
            ArrayList wordIds = new ArrayList(CollectionUtils.sizeOrDefault(words));
            Iterator iterator2 = words.iterator();
            while (iterator2.hasNext()) {
                wordIds.add(((CachedWord) iterator2.next()).id);
            }
            // Known words are this chapter's ids that appear in learnedState.completedWordIds. The
            // chapter flag records whether startedChapterIds holds the chapter's id.
            CachedChapter updatedChapter = CachedChapter.copy$default(chapter, selectedCount, allSelected, false, false, words, null, null,
                    CollectionUtils.intersect((Iterable) CollectionUtils.toSet(wordIds), (Iterable) learnedState.completedWordIds), learnedState.startedChapterIds.contains(chapter.id), 32615);
            if (!updatedChapter.equals(o)) {
                o = updatedChapter;
                chaptersChanged = 1;
            }
            list.add(o);
        }
        List updated;
        if (chaptersChanged != 0) {
            updated = list;
        } else {
            updated = chapters;
        }
        if (updated == chapters) {
            return cachedCourseManifest;
        }
        return CachedCourseManifest.copy(cachedCourseManifest, updated, null, null, null, null, null, null, 2097135);
    }
    /**
     * Reads the stream to its end into a byte array whose buffer starts at the larger of 8192 and
     * available(). Any exception, IOException included, is rethrown unchanged through sneakyThrow.
     * The stream is not closed here.
     */
    public static final byte[] readBytes(InputStream stream) {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, stream.available()));
            copyStream(stream, output);
            return output.toByteArray();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
    /**
     * Copies in 8192-byte chunks until read returns -1 at the end of the stream.
     */
    public static void copyStream(InputStream stream, ByteArrayOutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        for (int read = stream.read(buffer); read >= 0; read = stream.read(buffer)) {
            output.write(buffer, 0, read);
        }
    }
    public static final Set toStringSetUnused() {
        return null;
    }
    /**
     * Returns i as a percentage of i3, rounded half-up to one decimal, and 0.0 when i3 is 0. The
     * cast to double comes before the multiplication by 100, so large counts cannot overflow int.
     * For example, 1 of 3 is 33.3 and 2 of 3 is 66.7.
     */
    public static final double percentage(int i, int i3) {
        if (i3 == 0) {
            return 0.0;
        }
        return BigDecimal.valueOf((double) i * 100 / i3).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }
    /**
     * Maps an answer to its JSON form: NoAnswer becomes JSONObject.NULL, TextValue and
     * SingleChoice become their value, and MultipleChoice becomes a JSONArray of its values. Any
     * other subtype is reported through ErrorReporter.noMatch and yields null.
     */
    public static final Object toJsonValue(Answer answer) {
        Object o;
        if (answer.equals(NoAnswer.instance)) {
            o = JSONObject.NULL;
        } else if (answer instanceof TextValue) {
            o = ((TextValue) answer).value;
        } else if (answer instanceof MultipleChoice) {
            o = new JSONArray(CollectionUtils.asList((Iterable) ((MultipleChoice) answer).values));
        } else {
            if (!(answer instanceof SingleChoice)) {
                ErrorReporter.noMatch();
                return null;
            }
            o = ((SingleChoice) answer).value;
        }
        return o;
    }
    /**
     * Resolves a course package path against the configured base and returns it only when it stays
     * on the base's origin. Trailing slashes of baseUrl are reduced to exactly one, so the base
     * acts as a directory during parsing. The path is first normalized by
     * CourseSyncKt.normalizeApiUrl and then parsed relative to the base.
     */
    public static final ParsedUrl resolveCoursePackageUrl(String baseUrl, String path) {
        String base = StringUtils.trimEnd(baseUrl, '/') + "/";
        UrlBuilder builder = new UrlBuilder();
        builder.parse(null, base);
        ParsedUrl origin = builder.build();
        String resolvedPath = CourseSyncKt.normalizeApiUrl(baseUrl, path);
        UrlBuilder pathBuilder;
        try {
            pathBuilder = new UrlBuilder();
            // A path that the builder rejects with IllegalArgumentException is not propagated; it
            // falls through to the invalid-URL branch.
            pathBuilder.parse(origin, resolvedPath);
        } catch (IllegalArgumentException e1) {
            pathBuilder = null;
        }
        ParsedUrl url;
        if (pathBuilder != null) {
            url = pathBuilder.build();
        } else {
            url = null;
        }
        if (url != null) {
            // The scheme, host and port must match, the username and password must be empty, and
            // there must be no fragment. Anything else, such as an absolute path naming another
            // host, is rejected with the origin message.
            if (Equality.areEqual(url.scheme, origin.scheme) && Equality.areEqual(url.host, origin.host) && url.port == origin.port && url.username.length() == 0
                    && url.password.length() == 0 && url.fragment == null) {
                return url;
            }
            t0_2.o("Course package URL must use the configured API origin");
            return null;
        }
        t0_2.t("Invalid course package URL");
        return null;
    }
    /**
     * Binary search over the whole list, which must be sorted in ascending order under
     * SyncUtils.compareValues. It returns the index of a match, or -(insertion point + 1) when
     * there is none. For example, searching for 4 in [1, 3, 5] ends with low at 2 and returns -3.
     */
    public static int binarySearch(ArrayList list, Comparable comparable) {
        int size = list.size();
        int size1 = list.size();
        int low = 0;
        if (size >= 0) {
            if (size <= size1) {
                int high = size - 1;
                while (low <= high) {
                    // The unsigned shift halves low + high and still gives a correct non-negative
                    // result if the sum overflows int.
                    int mid = low + high >>> 1;
                    int cmp = SyncUtils.compareValues((Comparable) list.get(mid), comparable);
                    if (cmp < 0) {
                        low = mid + 1;
                        continue;
                    }
                    if (cmp <= 0) {
                        return mid;
                    }
                    high = mid - 1;
                }
                low++;
                return -low;
            }
            t0_2.y(Strings.rangeMessage(size, size1, "toIndex (", ") is greater than size (", ")."));
            return 0;
        }
        t0_2.o(Strings.rangeMessage(0, size, "fromIndex (", ") is greater than toIndex (", ")."));
        return 0;
    }
    /**
     * Seals a list builder: ensureMutable runs first, and then the list is marked read-only. A
     * non-empty builder is returned itself, while an empty one yields the shared
     * g6.b_2.emptyInstance.
     */
    public static g6.b_2 build(g6.b_2 list) {
        list.ensureMutable();
        list.readOnly = true;
        if (list.length > 0) {
            return list;
        }
        return g6.b_2.emptyInstance;
    }
    /**
     * Starts a g6.b_2 with the capacity argument 10.
     */
    public static g6.b_2 createListBuilder() {
        return new g6.b_2(10);
    }
    /**
     * The high 32 bits hold the raw float bits of x and the low 32 bits those of y. Equal values
     * print in the circular form with one number, and different values print in the elliptical
     * form with both. For example, x = y = 4.0 prints the circular form.
     */
    public static String cornerRadiusToString(long packed) {
        int i = (int) (packed >> 32);
        float intBitsToFloat = Float.intBitsToFloat(i);
        int i3 = (int) (packed & 0xffffffffL);
        if (intBitsToFloat == Float.intBitsToFloat(i3)) {
            return "CornerRadius.circular(" + SyncUtils.formatFloat(Float.intBitsToFloat(i)) + ")";
        }
        return "CornerRadius.elliptical(" + SyncUtils.formatFloat(Float.intBitsToFloat(i)) + ", "
                + SyncUtils.formatFloat(Float.intBitsToFloat(i3)) + ")";
    }
    /**
     * Produces one DeviceReportDurationDelta per answer, in list order. Each carries the round's
     * client instance id and round id, occurred_at_ms, raw_answer.response_ms (0 when absent) and
     * active_duration_ms, which must be present.
     */
    public static final ArrayList toRecords(ArrayList list) throws JSONException {
        ArrayList records = new ArrayList(CollectionUtils.sizeOrDefault(list));
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object o = list.get(i);
            i++;
            DeviceStudentReadAnswer answer = (DeviceStudentReadAnswer) o;
            DeviceLearningRoundRecord round = answer.round;
            JSONObject answerJson = answer.event;
            String clientInstanceId = round.declaration.getString("client_instance_id");
            String roundId = answer.round.roundId;
            long occurredAt = answerJson.getLong("occurred_at_ms");
            long responseMs = answerJson.getJSONObject("raw_answer").optLong("response_ms", 0L);
            long activeMs = answerJson.getLong("active_duration_ms");
            records.add(new DeviceReportDurationDelta(clientInstanceId, roundId, occurredAt, responseMs, activeMs));
        }
        return records;
    }
    /**
     * Sorts memories by familiarity into four buckets: mastered; familiar; introduced, for
     * learning or unseen; and reinforcing, for weak or completely_unknown. Any other familiarity
     * belongs to no bucket, so the four counts can add up to less than the collection size. Each
     * bucket scans the collection again.
     */
    public static final Map masteryCounts(Collection collection) {
        Iterable iterable = (Iterable) collection;
        boolean isCollection = iterable instanceof Collection;
        int reinforcing = 0;
        int mastered;
        if (isCollection && ((Collection) iterable).isEmpty()) {
            mastered = 0;
        } else {
            mastered = 0;
            for (DeviceWordMemory memory : (Iterable<DeviceWordMemory>) iterable) {
                if (Equality.areEqual(memory.familiarity, "mastered") && ++mastered < 0) {
                    throwCountOverflow();
                    throw null;
                }
            }
        }
        f_2 masteredPair = new f_2("mastered", Integer.valueOf(mastered));
        int familiar;
        if (isCollection && ((Collection) iterable).isEmpty()) {
            familiar = 0;
        } else {
            familiar = 0;
            for (DeviceWordMemory memory : (Iterable<DeviceWordMemory>) iterable) {
                if (Equality.areEqual(memory.familiarity, "familiar") && ++familiar < 0) {
                    throwCountOverflow();
                    throw null;
                }
            }
        }
        f_2 familiarPair = new f_2("familiar", Integer.valueOf(familiar));
        int introduced;
        if (isCollection && ((Collection) iterable).isEmpty()) {
            introduced = 0;
        } else {
            introduced = 0;
            for (DeviceWordMemory memory : (Iterable<DeviceWordMemory>) iterable) {
                if (ArrayUtils.setOf(new String[]{"learning", "unseen"}).contains(memory.familiarity) && ++introduced < 0) {
                    throwCountOverflow();
                    throw null;
                }
            }
        }
        f_2 introducedPair = new f_2("introduced", Integer.valueOf(introduced));
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (DeviceWordMemory memory : (Iterable<DeviceWordMemory>) iterable) {
                if (ArrayUtils.setOf(new String[]{"weak", "completely_unknown"}).contains(memory.familiarity) && ++reinforcing < 0) {
                    throwCountOverflow();
                    throw null;
                }
            }
        }
        f_2[] pairs = new f_2[4];
        pairs[0] = masteredPair;
        pairs[1] = familiarPair;
        pairs[2] = introducedPair;
        pairs[3] = new f_2("reinforcing", Integer.valueOf(reinforcing));
        return MapCapacity.mapOfPairs(pairs);
    }
    /**
     * Keeps the first summary for each courseId in first-seen order and drops later duplicates.
     */
    public static final List distinctCoursesById(List list) {
        LinkedHashMap map = new LinkedHashMap();
        for (CourseSummary entry : (List<CourseSummary>) list) {
            map.putIfAbsent(entry.courseId, entry);
        }
        Collection collection = map.values();
        return CollectionUtils.toList((Iterable) collection);
    }
    /**
     * Applies one answer to a word's memory and returns a new DeviceWordMemory. The time must be
     * positive, a correct answer must not be timed out, and mode must be one of the listed modes;
     * chapter_pretest returns the memory unchanged. A correct answer adds 8 to the score, a wrong
     * one subtracts 25, or 20 in login_review. The sum is passed through coerceIn with bounds 0
     * and 100.
     */
    public static final DeviceWordMemory updateWordMemory(DeviceWordMemory memory, String mode, boolean correct, boolean timedOut, long occurredAtMs) {
        if (occurredAtMs > 0L && (!correct || !timedOut)) {
            if (ArrayUtils.setOf(new String[]{"new_words", "review", "spelling", "pronunciation", "dictation", "context",
                    "posttest", "simulation", "chapter_pretest", "login_review"}).contains(mode)) {
                if (mode.equals("chapter_pretest")) {
                    return memory;
                }
                int attempts = Math.addExact(memory.presentationCount, 1);
                int streak;
                if (correct) {
                    streak = Math.addExact(memory.consecutiveKnown, 1);
                } else {
                    streak = 0;
                }
                boolean penalized = !correct && !mode.equals("login_review");
                int score = s3.c_2.coerceIn(memory.score + (correct ? 8 : penalized ? -25 : -20), 0, 100);
                // Status checks run in this order. Mastered needs a score of 80 or more, 4 or more
                // presentations and a streak of 3 or more. A wrong answer with 2 or more
                // presentations and a score below 25 is completely_unknown. A first correct answer
                // is learning, and a later correct answer with a score of 50 or more is familiar;
                // anything else is weak. For example, a correct review on score 50, 3
                // presentations and streak 2 gives 58, 4 presentations, streak 3 and familiar.
                String status = score >= 80 && attempts >= 4 && streak >= 3 ? "mastered"
                        : !correct && attempts >= 2 && score < 25 ? "completely_unknown"
                        : correct && attempts <= 1 ? "learning" : correct && score >= 50 ? "familiar" : "weak";
                // A wrong answer is due again in 10 minutes, or in 5 when it is penalized and
                // timed out. A correct answer uses the streak, limited to 1 through 7: 10 minutes,
                // then 1, 3, 7, 15 and 30 days, then 60 days.
                long interval;
                if (!correct) {
                    interval = (penalized && timedOut ? 5L : 10L) * 60000;
                } else {
                    switch (s3.c_2.coerceIn(streak, 1, 7)) {
                        case 1:
                            interval = 600000L;
                            break;
                        case 2:
                            interval = 86400000L;
                            break;
                        case 3:
                            interval = 259200000L;
                            break;
                        case 4:
                            interval = 604800000L;
                            break;
                        case 5:
                            interval = 1296000000L;
                            break;
                        case 6:
                            interval = 2592000000L;
                            break;
                        default:
                            interval = 5184000000L;
                            break;
                    }
                }
                long second = 1000;
                // The answer time is truncated to whole seconds before the interval is added, so
                // 10500 ms with a 600000 ms interval gives a due time of 610000. Math.addExact
                // throws instead of wrapping on overflow.
                long truncated = occurredAtMs / second * second;
                return new DeviceWordMemory(score, attempts, streak, status, Long.valueOf(Math.addExact(truncated, interval)));
            }
            t0_2.o("Failed requirement.");
            return null;
        }
        t0_2.o("Failed requirement.");
        return null;
    }
    /**
     * Uses the display title of the first summary whose course id, authorization id and
     * publication id match the manifest. With no match, or a null display title, it falls back to
     * the manifest's own title.
     */
    public static final String courseTitle(CachedCourseManifest manifest, List list) {
        Iterator iterator = list.iterator();
        Object o;
        CourseSummary entry;
        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
            entry = (CourseSummary) o;
        } while (!Equality.areEqual(entry.courseId, manifest.courseId) || !Equality.areEqual(entry.authorizationId, manifest.authorizationId) || !Equality.areEqual(entry.publicationId, manifest.packagePublicationId));
        CourseSummary match = (CourseSummary) o;
        if (match != null) {
            String title = match.displayTitle();
            if (title != null) {
                return title;
            }
        }
        return manifest.title;
    }
    /**
     * These abstract members have no implementation in this class, and none of its static helpers
     * call them.
     */
    public abstract Method getAccessor(Class type, Field field);
    public abstract Constructor getCanonicalConstructor(Class type);
    public abstract String[] getComponentNames(Class type);
    public abstract boolean isRecord(Class type);
    public abstract Typeface createFromFontInfo(Context context, FontInfo[] fonts);
    public static final Map<String, String> capabilityHeadersLegacy() {
        return CourseApi.capabilityHeadersLegacy();
    }
    public static final Map<String, String> authHeaders(String token) {
        return CourseApi.authHeaders(token);
    }
    public static final Map<String, String> headersOf(String capabilities) {
        return CourseApi.headersOf(capabilities);
    }
    public static final Map<String, String> capabilityHeadersFor(String capabilities) {
        return CourseApi.capabilityHeadersFor(capabilities);
    }
    public static final n7.p_2 buildPackageUrl(String base, String path) {
        return CourseApi.buildPackageUrl(base, path);
    }
    public static final n7.p_2 resolveUrl(String base, String path) {
        return CourseApi.resolveUrl(base, path);
    }
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any throwable leaves as itself. Because this method never
        // returns normally, callers write throw sneakyThrow(th) so the branch ends there.
        throw (T) thrown;
    }

    // The Int.sp the composables call on this class
    public static long sp(int value) {
        return units.TextUnits.sp(value);
    }

    // ResultComputer's hypergeometric bounds
    // ln C(n, k) from cumulative log-factorials, logFactorials[n] = ln n!.
    public static double logBinomial(double[] logFactorials, int n, int k) {
        // Requires 0 ≤ k ≤ n < logFactorials.length. For n = 4 and k = 2 it gives ln 24 − ln 2 −
        // ln 2 = ln 6.
        return logFactorials[n] - logFactorials[k] - logFactorials[n - k];
    }
}
