// Stand-in for R8's merged statics w6.a_2: the Kotlin members (addSuppressed, SetsKt plus/minus/setOf,
// stackTraceToString, Regex.find's matchOrNull), the lifecycle-viewmodel-compose member g0 (viewModel()) and OkHttp's
// addHeaderLenient (m), and compose-ui's Dialog (a).
package w6;

import java.util.Set;
import kotlin.collections.SetsKt;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.z0_2;

public class a_2 {
    public static void h(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }

    public static java.util.LinkedHashSet R(Set set, Iterable elements) {
        return (java.util.LinkedHashSet) SetsKt.plus(set, elements);
    }

    public static Set S(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static java.util.LinkedHashSet L(Set set, Object element) {
        return (java.util.LinkedHashSet) SetsKt.minus(set, element);
    }

    public static Set M(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    public static Set c0(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static Set b0(Object element) {
        return SetsKt.setOf(element);
    }

    public static String o(Throwable throwable) {
        return kotlin.ExceptionsKt.stackTraceToString(throwable);
    }

    public static c7.h_2 e(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new c7.h_2(matcher.toMatchResult(), input) : null;
    }


    /** viewModel(modelClass, owner, key, extras): the owner's view model of that class under the key. */
    @SuppressWarnings("unchecked")
    public static v0_2 g0(kotlin.reflect.KClass modelClass, a1_2 owner, String key, e4.b_2 extras, s0.e0_2 composer) {
        Class<? extends v0_2> cls = (Class<? extends v0_2>) kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass);
        x0_2 factory = owner instanceof k_2 ? ((k_2) owner).getDefaultViewModelProviderFactory() : null;
        z0_2 provider = new z0_2(owner.getViewModelStore(), factory, extras);
        return key != null ? provider.get(key, cls) : provider.get(cls);
    }

    /** OkHttp's Internal.addHeaderLenient(builder, name, value): adds the header without validating it. */
    public static n7.m_2 m(n7.m_2 builder, String name, String value) {
        okhttp3.internal.Internal.addHeaderLenient(builder.b, name, value);
        return builder;
    }

    /** Dialog(onDismissRequest, properties, content): mask bit 2 takes the default properties; an overlay holds the content. */
    public static void a(t6.a_2 onDismissRequest, Object properties, Object content, s0.e0_2 composer, int changed,
            int defaults) {
        host.material.M3.node(composer, new host.material.OverlayPolicy(false, onDismissRequest), null,
                () -> host.material.M3.content(content, composer));
    }

    /** roundToInt */
    public static int Y(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    // Offset.round(), a packed IntOffset
    public static long W(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return (long) x << 32 | (y & 0xFFFFFFFFL);
    }

    // A JSON array's strings in order, as a list (SessionStateBuilder compares a round's
    // remaining_course_word_ids with its remaining words)
    public static java.util.List e0(org.json.JSONArray array) throws org.json.JSONException {
        java.util.ArrayList values = new java.util.ArrayList(array.length());
        for (int index = 0; index < array.length(); index++) {
            values.add(array.getString(index));
        }
        return values;
    }
}
