/*
 * Helpers for the update check. parseUpdate turns a release JSON object into ApkReleaseMetadata
 * after channel and field checks, and readLong accepts only integral values. toHex renders bytes
 * as lowercase hex, and isNewerThan decides whether a parsed release beats the installed build.
 * Three static composable lambdas are also held here and passed to UpdateContent's buttons.
 */
package app.update;

import androidx.lifecycle.t0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.practice.AppUtils;
import app.practice.ComposableLambdas;

public abstract class UpdateUtils {
    static {
        ComposableLambdas studyActionHandler0 = new ComposableLambdas(7);
        quickSpring = new c1.h_2(-1321678203, false, studyActionHandler0);
        ComposableLambdas studyActionHandler1 = new ComposableLambdas(8);
        mediumSpring = new c1.h_2(-1724866480, false, studyActionHandler1);
        ComposableLambdas studyActionHandler2 = new ComposableLambdas(9);
        slowSpring = new c1.h_2(2116177308, false, studyActionHandler2);
    }

    public static long readLong(String key, JSONObject json) throws JSONException {
        // JSONObject.get throws JSONException for a missing key. A present value must be an
        // Integer or Long, so 12.0 or "12" goes to the requirement call.
        Object obj0 = json.get(key);
        if(!(obj0 instanceof Integer) && !(obj0 instanceof Long)) {
            t0_2.o("Failed requirement.");
            return 0L;
        }
        obj0.getClass();
        return ((Number)obj0).longValue();
    }

    public static ApkReleaseMetadata parseUpdate(JSONObject json, AppConfig config) throws JSONException {
        config.getClass();
        // The release must target the config's channel; a mismatch stops parsing before any other
        // field is read.
        if(!u6.j_2.a(json.getString("channel"), config.channel)) {
            t0_2.o("Failed requirement.");
            return null;
        }
        // version_code must be present but may be JSON null. A null leaves long0 null, which makes
        // isNewerThan compare version names instead.
        if(!json.has("version_code")) {
            t0_2.o("Failed requirement.");
            return null;
        }
        Long long0;
        if(json.isNull("version_code")) {
            long0 = null;
        }
        else {
            long0 = Long.valueOf(UpdateUtils.readLong("version_code", json));
        }
        // signer_sha256 follows the same rule: it must be present and be either null or a string,
        // so a number is rejected.
        if(!json.has("signer_sha256")) {
            t0_2.o("Failed requirement.");
            return null;
        }
        Object obj0 = null;
        if(!json.isNull("signer_sha256")) {
            Object obj1 = json.get("signer_sha256");
            if(!(obj1 instanceof String)) {
                t0_2.o("Failed requirement.");
                return null;
            }
            obj0 = obj1;
        }
        String s = json.getString("package_name");
        ApkReleaseMetadata apkReleaseMetadata0 = new ApkReleaseMetadata(config, s, AppUtils.getJsonString(s, "version_name", json), Objects.requireNonNull(json.getString("sha256")), UpdateUtils.readLong("size_bytes", json), Objects.requireNonNull(json.getString("download_url")), ((String)obj0), long0);
        // validate runs on the built object before it is returned.
        apkReleaseMetadata0.validate();
        return apkReleaseMetadata0;
    }

    public static final String toHex(byte[] src) throws IOException {
        StringBuilder stringBuilder0 = new StringBuilder();
        stringBuilder0.append("");
        // Each byte becomes two lowercase hex digits, and Formatter adds 256 to negative bytes. So
        // {0x0a, -1} gives "0aff", and an empty array gives an empty string.
        for(int v1 = 0; v1 < src.length; ++v1) {
            if(v1 + 1 > 1) {
                stringBuilder0.append("");
            }
            Object[] arr_obj = {Byte.valueOf(src[v1])};
            stringBuilder0.append(String.format("%02x", Arrays.copyOf(arr_obj, 1)));
        }
        stringBuilder0.append("");
        return stringBuilder0.toString();
    }

    public static boolean isNewerThan(ApkReleaseMetadata remote, ApkIdentity installed) {
        remote.getClass();
        installed.getClass();
        // Releases of a different package are rejected before any version is read.
        if(!remote.packageName.equals(installed.packageName)) {
            t0_2.o("Failed requirement.");
            return false;
        }
        Number number0 = remote.versionCode;
        if(number0 == null) {
            // Without a version code, compare three-part version names numerically
            Iterable list0 = c7.l_2.U0(remote.versionName, new char[]{'.'}, 0, 6);
            ArrayList arrayList0 = new ArrayList(f6.n_2.x0(list0));
            for(Object object0: list0) {
                String s = (String)object0;
                Long long1 = c7.s_2.x0(s);
                // Any part for which x0 returns null makes the release count as not newer.
                if(long1 == null) {
                    return false;
                }
                arrayList0.add(long1);
            }
            Iterable list1 = c7.l_2.U0(installed.versionName, new char[]{'.'}, 0, 6);
            ArrayList arrayList1 = new ArrayList(f6.n_2.x0(list1));
            for(Object object1: list1) {
                String s1 = (String)object1;
                Long long2 = c7.s_2.x0(s1);
                if(long2 == null) {
                    return false;
                }
                arrayList1.add(long2);
            }
            // Both lists must have exactly three entries, and the first differing entry decides.
            // For example, [1, 4, 0] against [1, 3, 9] is newer at the second entry. Equal lists,
            // or any other length, give false.
            if(arrayList0.size() == 3 && arrayList1.size() == 3) {
                for(int v = 0; v < 3; ++v) {
                    if(((Number)arrayList0.get(v)).longValue() != ((Number)arrayList1.get(v)).longValue()) {
                        return ((Number)arrayList0.get(v)).longValue() > ((Number)arrayList1.get(v)).longValue();
                    }
                }
                return false;
            }
            return false;
        }
        // With a version code, only the codes are compared: 42 against an installed 41 is newer,
        // but 41 against 41 is not.
        return number0.longValue() > installed.versionCode;
    }

    public static final c1.h_2 quickSpring;
    public static final c1.h_2 mediumSpring;
    public static final c1.h_2 slowSpring;
}
