/*
 * A single t6.l_2 function whose fixed variant selects one small conversion. Some variants format
 * assessment options, stack frames, map entries or bytes. Others log strings, range-check
 * percentages, or pass a p2.z_2 session to p2.x_2 calls. The rest only check the argument and
 * return e6.l_2.a. The variant is set once at construction and g never changes it.
 */
package app.practice;

import android.util.Log;

import app.learning2.AssessmentOption;
import app.learning2.StudentAssignment;
import app.learning2.WordBookEntry;

import java.util.Arrays;
import java.util.Map;

// Each variant stands for a separate small lambda body.
public final class ValueMapper implements t6.l_2 {
    public final int variant;

    /**
     * The owner argument is ignored; this constructor always yields variant 22.
     */
    public ValueMapper(Object owner) {
        this.variant = 22;
    }

    public ValueMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object g(Object obj) {
        // Values outside 0 to 28, including negatives, fall through to the default percentage
        // check.
        switch (this.variant) {
            case 0:
                ((CompletionStatus) obj).getClass();
                return e6.l_2.a;
            case 1:
                AssessmentOption assessmentOption = (AssessmentOption) obj;
                assessmentOption.getClass();
                return a2.a_2.m(assessmentOption.key, ". ", assessmentOption.text);
            case 2:
                ((p2.z_2) obj).getClass();
                return e6.l_2.a;
            case 3:
                WordBookEntry wordBookEntry = (WordBookEntry) obj;
                wordBookEntry.getClass();
                String str = wordBookEntry.chapterTitle;
                // A missing chapter title maps to an empty string, so this variant never returns
                // null.
                return str == null ? "" : str;
            case 4:
                ((CompletionStatus) obj).getClass();
                return e6.l_2.a;
            case 5:
                p2.z_2 session = (p2.z_2) obj;
                session.getClass();
                p2.x_2.c(session, "\u540c\u610f\u7528\u6237\u670d\u52a1\u534f\u8bae\u548c\u9690\u79c1\u653f\u7b56");
                return e6.l_2.a;
            case 6:
                return AssessmentHelper.parseTimestamp(((StudentAssignment) obj).dueAt);
            case 7:
                Throwable th = (Throwable) obj;
                // The fixed message is logged only when a Throwable is passed; null means there is
                // nothing to report.
                if (th != null) {
                    Log.e("ManfenLocalPersistence", "resource_cleanup_failed");
                }
                return e6.l_2.a;
            case 8:
                ((Boolean) obj).getClass();
                return e6.l_2.a;
            case 9:
                StackTraceElement stackTraceElement = (StackTraceElement) obj;
                // Formats a frame as file:line, e.g. Foo.java:42. A frame without a file name
                // gives null:42, and an unknown line shows as a negative number.
                return stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber();
            case 10:
                StackTraceElement stackTraceElement2 = (StackTraceElement) obj;
                return stackTraceElement2.getFileName() + ":" + stackTraceElement2.getLineNumber();
            case 11:
                Log.i("ManfenLocalRead", (String) obj);
                return e6.l_2.a;
            case 12:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // Both key and value must be Numbers. An entry 3 to 7 becomes "3:7", and
                // non-integral numbers are truncated by intValue.
                return ((Number) entry.getKey()).intValue() + ":" + ((Number) entry.getValue()).intValue();
            case 13:
                // Masking with 255 turns the signed byte into 0..255, so %02x prints exactly two
                // lowercase hex digits: byte -1 becomes ff and 10 becomes 0a.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 14:
                String str2 = (String) obj;
                str2.getClass();
                Log.i("ManfenDirectQA", str2);
                return e6.l_2.a;
            case 15:
                ((String) obj).getClass();
                // Only this branch null-checks its string; 16 and 17 return a new m7.b_2 without
                // checking.
                return new m7.b_2();
            case 16:
                String str3 = (String) obj;
                return new m7.b_2();
            case 17:
                String str4 = (String) obj;
                return new m7.b_2();
            case 18:
                ((String) obj).getClass();
                return new Object();
            case 19:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 20:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 21:
                e6.h_2 item = (e6.h_2) obj;
                return e6.l_2.a;
            case 22:
                e6.h_2 item2 = (e6.h_2) obj;
                return e6.l_2.a;
            case 23:
                p2.z_2 session2 = (p2.z_2) obj;
                session2.getClass();
                // Variants 23, 25 and 26 all make this same p2.x_2.d(session, 0) call.
                p2.x_2.d(session2, 0);
                return e6.l_2.a;
            case 24:
                ((p2.z_2) obj).getClass();
                return e6.l_2.a;
            case 25:
                p2.z_2 session3 = (p2.z_2) obj;
                session3.getClass();
                p2.x_2.d(session3, 0);
                return e6.l_2.a;
            case 26:
                p2.z_2 session4 = (p2.z_2) obj;
                session4.getClass();
                p2.x_2.d(session4, 0);
                return e6.l_2.a;
            case 27:
                ((String) obj).getClass();
                return e6.l_2.a;
            case 28:
                double doubleValue = ((Double) obj).doubleValue();
                // The range is inclusive: 0.0 and 100.0 pass, while 100.5 and -1.0 fail. NaN also
                // fails, because every comparison with it is false.
                return Boolean.valueOf(0.0d <= doubleValue && doubleValue <= 100.0d);
            default:
                double doubleValue2 = ((Double) obj).doubleValue();
                // Same range as variant 28 plus the single value -1.0, so -1.0 passes here but
                // -0.5 does not.
                return Boolean.valueOf(doubleValue2 == -1.0d || (0.0d <= doubleValue2 && doubleValue2 <= 100.0d));
        }
    }
}
