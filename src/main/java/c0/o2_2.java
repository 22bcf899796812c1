/*
 * Dispatches a two-argument function on the variant number d fixed at construction, so one class
 * serves many separate callbacks. Several variants fold over i6 context elements: joining their
 * text, merging one element into a context, or counting or collecting s0.i2_2 elements. Variant 4
 * copies the non-empty child maps of an f1.d_2 into its saved map, and variants 13 to 16 each
 * forward an int to one f2.r0_2 method. Variants 17 to 28 and the default branch take a composer
 * and a change mask, emit content only when V allows it, and return e6.l_2.a.
 */
package c0;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Trace;

import java.util.Map;

import p0.r3_2;

import app.practice.CourseDetailScreenKt;

public final class o2_2 implements t6.p_2 {
    /**
     * Selects the branch of f; values 0 to 28 have their own case, and every other value,
     * negatives included, runs the default branch.
     */
    public final int d;

    public o2_2(int id) {
        d = id;
    }

    /**
     * Both arguments are untyped and cast inside each branch, so passing the wrong kinds for d
     * throws ClassCastException, and branches that unbox an Integer throw NullPointerException on
     * null.
     */
    @Override
    public final Object f(Object first, Object second) {
        Object result = first;
        switch (d) {
            case 0:
                {
                    p2_2 state = (p2_2) second;
                    return d5.g_2.M(state.a.g(), (s.j1_2) state.f.getValue() == s.j1_2.Vertical);
                }
            case 1:
                return ((i6.g_2) first).p((i6.e_2) second);
            case 2:
                return ((i6.g_2) first).p((i6.e_2) second);
            case 3:
                // A non-Boolean first fails the cast, while a null first is returned as null.
                return (Boolean) first;
            case 4:
                {
                    f1.d_2 registry = (f1.d_2) second;
                    // Updates go into registry.d itself, so a non-null result is the registry's
                    // own map.
                    Map saved = registry.d;
                    l.m0_2 holders = registry.e;
                    Object[] keys = holders.b;
                    Object[] values = holders.c;
                    // The holders table keeps keys and values in parallel arrays, plus one control
                    // byte per slot packed eight to a long in metadata.
                    long[] metadata = holders.a;
                    // lastGroup is metadata.length - 2, so a length of 3 scans groups 0 and 1, and
                    // a length below 2 skips the scan entirely.
                    int lastGroup = metadata.length - 2;
                    // Walks the occupied slots of the packed map, eight slots per metadata word.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // A group is skipped only when all eight of its control bytes have the
                            // high bit set and bit 0 clear; -9187201950435737472L is
                            // 0x8080808080808080, the mask of all eight high bits.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // slotCount is 8 while group is below lastGroup and 7 at
                                // lastGroup: with both equal to 1, ~0 is -1, -1 >>> 31 is 1, and 8
                                // - 1 gives 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 has its high bit clear and marks a
                                    // slot holding a live key and value; the shift by 8 below
                                    // brings the next slot's byte into place.
                                    if ((0xffL & slots) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        Map childValues = ((f1.e_2) values[index]).d();
                                        // An empty child map removes the key, so an entry saved
                                        // earlier does not remain once its holder has nothing to
                                        // save.
                                        if (childValues.isEmpty()) {
                                            saved.remove(key);
                                        } else {
                                            saved.put(key, childValues);
                                        }
                                    }
                                    slots >>= 8;
                                }
                                // A shortened final group ends the scan here, and a skipped final
                                // group ends it at the check below.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    return saved.isEmpty() ? null : saved;
                }
            case 5:
                return second;
            case 6:
                {
                    String text = (String) first;
                    i6.e_2 element = (i6.e_2) second;
                    // Starting from an empty string gives the element's own string; text a with
                    // element e gives a, e.
                    return text.length() == 0 ? element.toString() : text + ", " + element;
                }
            case 7:
                {
                    i6.g_2 context = (i6.g_2) first;
                    i6.e_2 element = (i6.e_2) second;
                    i6.g_2 combined = element;
                    // Removing the element's key first means an element with the same key already
                    // in context is replaced, not kept twice.
                    i6.g_2 remaining = context.K(element.getKey());
                    i6.h_2 empty = i6.h_2.d;
                    // When nothing remains after the removal, combined stays the bare element.
                    if (remaining != empty) {
                        i6.d_2 interceptorKey = i6.d_2.d;
                        // The element found under i6.d_2.d is taken out of the rest and becomes
                        // the first argument of the outermost i6.b_2 in both branches below.
                        e7.u_2 interceptor = (e7.u_2) remaining.g(interceptorKey);
                        if (interceptor == null) {
                            combined = new i6.b_2(element, remaining);
                        } else {
                            i6.g_2 rest = remaining.K(interceptorKey);
                            if (rest == empty) {
                                combined = new i6.b_2(interceptor, combined);
                            } else {
                                combined = new i6.b_2(interceptor, new i6.b_2(element, rest));
                            }
                        }
                    }
                    return combined;
                }
            case 8:
                {
                    int intValue = (Integer) first;
                    return intValue + 1;
                }
            case 9:
                {
                    // A non-Integer first counts as 1, so the first match yields 2, an Integer 2
                    // becomes 3, and an Integer 0 returns the element itself; elements that are
                    // not s0.i2_2 return first unchanged.
                    i6.e_2 element = (i6.e_2) second;
                    if (element instanceof s0.i2_2) {
                        Integer count;
                        if (first instanceof Integer) {
                            count = (Integer) first;
                        } else {
                            count = null;
                        }
                        int intValue;
                        if (count != null) {
                            intValue = count;
                        } else {
                            intValue = 1;
                        }
                        result = intValue == 0 ? element : Integer.valueOf(intValue + 1);
                    }
                    return result;
                }
            case 10:
                {
                    i6.e_2 element = (i6.e_2) second;
                    return element instanceof s0.i2_2 ? (s0.i2_2) element : null;
                }
            case 11:
                {
                    // Each s0.i2_2 element is stored at index state.d, with e6.l_2.a at that index
                    // in state.b, and d is then advanced; both arrays must have room at d, or the
                    // store throws ArrayIndexOutOfBoundsException.
                    j7.x_2 state = (j7.x_2) first;
                    i6.e_2 element = (i6.e_2) second;
                    if (element instanceof s0.i2_2) {
                        s0.i2_2 threadElement = (s0.i2_2) element;
                        i6.g_2 context = state.a;
                        Trace.beginSection(null);
                        Object[] values = state.b;
                        int index = state.d;
                        values[index] = e6.l_2.a;
                        s0.i2_2[] elements = state.c;
                        state.d = index + 1;
                        elements[index] = threadElement;
                    }
                    return state;
                }
            case 12:
                return ((n0.k1_2) second).d.get();
            case 13:
                // Cases 13 to 16 unbox second, so a null second throws NullPointerException.
                return ((f2.r0_2) first).c0((Integer) second);
            case 14:
                return ((f2.r0_2) first).X((Integer) second);
            case 15:
                return ((f2.r0_2) first).g((Integer) second);
            case 16:
                return ((f2.r0_2) first).S((Integer) second);
            case 17:
                {
                    s0.e0_2 composer = (s0.e0_2) first;
                    int changed = (Integer) second;
                    // Bit 0 of changed, and whether its low two bits differ from 2, go to V; when
                    // V returns false, Y is called and nothing is emitted. For changed 2, both
                    // arguments are false and 0.
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // A fixed string goes with the flags 6, 0 and 262142; cases 19 to 21, 25
                        // to 28 and the default make the same call with only the string differing.
                        r3_2.b("查找词汇、作者或许可", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 18:
                {
                    s0.e0_2 composer = (s0.e0_2) first;
                    int changed = (Integer) second;
                    // Cases 18 and 24 emit nothing when V returns true and only call Y otherwise.
                    if (!composer.V(changed & 1, (changed & 3) != 2)) {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 19:
                {
                    s0.e0_2 composer = (s0.e0_2) first;
                    int changed = (Integer) second;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        r3_2.b("自动播放已学单词", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 20:
                {
                    s0.e0_2 composer = (s0.e0_2) first;
                    int changed = (Integer) second;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        r3_2.b("选择发音", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 21:
                {
                    s0.e0_2 composer = (s0.e0_2) first;
                    int changed = (Integer) second;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        r3_2.b("切换后会按所选口音重播当前词，并保存发音偏好。", null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 22:
                {
                    s0.e0_2 composer = (s0.e0_2) first;
                    int changed = (Integer) second;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // The measure policy, a hash of composer.T, the locals from n() and the
                        // modifier are all gathered before h0, because each is written into the
                        // node below.
                        f2.s0_2 measurePolicy = v.n_2.d(i1.b_2.h, false);
                        int keyHash = Long.hashCode(composer.T);
                        c1.l_2 locals = composer.n();
                        i1.o_2 modifier = i1.a_2.c(i1.l_2.b, composer);
                        h2.e_2 nodeFactory = h2.f_2.b;
                        composer.h0();
                        // When the flag S is set, m receives the node factory; otherwise r0 is
                        // called. Either way the same B and x writes follow.
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        // Each B call writes one value under its own h2.f_2 key; showTimerLabel
                        // then runs, and r(true) must come last to close the node.
                        s0.p_2.B(measurePolicy, composer, h2.f_2.f);
                        s0.p_2.B(locals, composer, h2.f_2.e);
                        s0.p_2.B(keyHash, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(modifier, composer, h2.f_2.d);
                        CourseDetailScreenKt.showTimerLabel(0, composer);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 23:
                {
                    s0.e0_2 composer = (s0.e0_2) first;
                    int changed = (Integer) second;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // Slots read through S must be consumed in the same order on every pass:
                        // the first holds the preferences, the second the theme state.
                        Context context = (Context) composer.l(i2.k0_2.b);
                        Object cachedPreferences = composer.S();
                        s0.c_2 empty = s0.j_2.a;
                        if (cachedPreferences == empty) {
                            // The preferences object is looked up only while the slot still holds
                            // s0.j_2.a, then stored with o0 for later passes.
                            cachedPreferences = context.getSharedPreferences("manfen_personalization", Context.MODE_PRIVATE);
                            composer.o0(cachedPreferences);
                        }
                        SharedPreferences preferences = (SharedPreferences) cachedPreferences;
                        Object cachedTheme = composer.S();
                        if (cachedTheme == empty) {
                            // A missing theme_key falls back to clean_white, and the null check
                            // also covers a null returned by getString.
                            String string = preferences.getString("theme_key", "clean_white");
                            cachedTheme = s0.p_2.v(string != null ? string : "clean_white");
                            composer.o0(cachedTheme);
                        }
                        s0.f2_2 themeState = (s0.u0_2) cachedTheme;
                        // Both the remembered preferences and the theme state are captured by the
                        // lambda, which is keyed 1762957664.
                        app.theme.AppTheme.themedSurface((String) themeState.getValue(),
                                c1.n_2.d(1762957664, new app.ui3.ComposeLambda(8, preferences, themeState), composer), composer, 48);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 24:
                {
                    s0.e0_2 composer = (s0.e0_2) first;
                    int changed = (Integer) second;
                    if (!composer.V(changed & 1, (changed & 3) != 2)) {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 25:
                {
                    s0.e0_2 composer = (s0.e0_2) first;
                    int changed = (Integer) second;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        r3_2.b("修改头像", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 26:
                {
                    s0.e0_2 composer = (s0.e0_2) first;
                    int changed = (Integer) second;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        r3_2.b("清理后需联网重新下载才能离线学习。不会删除账号、已保存的学习记录或课程权限。", null, 0L,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 27:
                {
                    s0.e0_2 composer = (s0.e0_2) first;
                    int changed = (Integer) second;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        r3_2.b("退出当前账号？", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                6, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 28:
                {
                    s0.e0_2 composer = (s0.e0_2) first;
                    int changed = (Integer) second;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        r3_2.b("已下载的课程资料会保留，重新登录后可以继续学习。", null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            default:
                {
                    s0.e0_2 composer = (s0.e0_2) first;
                    int changed = (Integer) second;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        r3_2.b("服务协议与隐私政策", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
        }
    }
}
