// Stand-in for androidx.compose.runtime.Composer (renamed s0.e0_2): wraps the real composer of a real Composition.
package s0;

import androidx.compose.runtime.Composer;
import java.util.Map;
import java.util.WeakHashMap;

public class e0_2 {
    private static final Map<Composer, app.state.Composer> wrappers = new WeakHashMap<>();

    public final Composer c;
    public boolean S;
    public boolean inserting;
    public long T;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public int compositionKey;
    public long compositeKey;
    public long compoundKey;
    public long keyHash;

    protected e0_2(Composer c) {
        this.c = c;
        sync();
    }

    /** The one wrapper of a real composer. */
    public static app.state.Composer of(Composer c) {
        synchronized (wrappers) {
            app.state.Composer w = wrappers.get(c);
            if (w == null) {
                w = new app.state.Composer(c);
                wrappers.put(c, w);
            }
            w.sync();
            return w;
        }
    }

    /**
     * A content lambda for the real runtime: the project's Java content (a t6.p_2 taking this stand-in) gets the
     * stand-in; a composable lambda stand-in or a Kotlin Function2 takes the real composer as it is.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> content(
            kotlin.jvm.functions.Function2 content) {
        if (content instanceof t6.p_2 && !(content instanceof c1.h_2)) {
            t6.p_2 java = (t6.p_2) content;
            return (c, changed) -> {
                java.f(of(c), changed);
                return kotlin.Unit.INSTANCE;
            };
        }
        return content;
    }

    public final void sync() {
        boolean ins = c.getInserting();
        S = ins;
        inserting = ins;
        long key = c.getCompositeKeyHashCode();
        T = key;
        compoundKeyHash = key;
        compositeKeyHash = key;
        compositionKey = c.getCompoundKeyHash();
        compositeKey = key;
        compoundKey = key;
        keyHash = key;
    }

    // groups
    public final void e0(int key) {
        c.startReplaceGroup(key);
        sync();
    }

    public final void startReplaceGroup(int key) {
        e0(key);
    }

    public final void startGroup(int key) {
        e0(key);
    }

    public final void startReplaceableGroup(int key) {
        c.startReplaceableGroup(key);
        sync();
    }

    public final void c0(int key, Object dataKey) {
        c.startMovableGroup(key, dataKey);
        sync();
    }

    public final void r(boolean isNode) {
        if (isNode) {
            c.endNode();
        } else {
            c.endReplaceGroup();
        }
        sync();
    }

    public final void end(boolean isNode) {
        r(isNode);
    }

    public final void endGroup(boolean isNode) {
        r(isNode);
    }

    public final void endNode(boolean isNode) {
        r(isNode);
    }

    public final void endReplaceGroup(boolean isNode) {
        r(isNode);
    }

    public final runtime.RecomposeScope endGroup() {
        return v();
    }

    public final void u() {
        r(false);
    }

    public final void t() {
        r(true);
    }

    public final app.state.Composer f0(int key) {
        return of(c.startRestartGroup(key));
    }

    public final app.state.Composer startRestartGroup(int key) {
        return f0(key);
    }

    public final runtime.RecomposeScope v() {
        androidx.compose.runtime.ScopeUpdateScope scope = c.endRestartGroup();
        sync();
        return scope == null ? null : new runtime.RecomposeScope(scope);
    }

    public final runtime.RecomposeScope endRestartGroup() {
        return v();
    }

    public final void a0() {
        c.startDefaults();
        sync();
    }

    public final void s() {
        c.endDefaults();
        sync();
    }

    public final boolean D() {
        return c.getDefaultsInvalid();
    }

    public final Object J(Object left, Object right) {
        return c.joinKey(left, right);
    }

    // skipping
    public final boolean V(int flags, boolean parametersChanged) {
        return c.shouldExecute(parametersChanged, flags);
    }

    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return V(flags, parametersChanged);
    }

    public final boolean shouldRender(int flags, boolean parametersChanged) {
        return V(flags, parametersChanged);
    }

    public final boolean shouldCompose(int flags, boolean parametersChanged) {
        return V(flags, parametersChanged);
    }

    public final boolean shouldRun(int flags, boolean parametersChanged) {
        return V(flags, parametersChanged);
    }

    public final boolean shouldRecompose(int flags, boolean parametersChanged) {
        return V(flags, parametersChanged);
    }

    public final void Y() {
        c.skipToGroupEnd();
        sync();
    }

    public final void skipToGroupEnd() {
        Y();
    }

    public final void skipRemaining() {
        Y();
    }

    public final void skipGroup() {
        Y();
    }

    // remembered values
    public final Object S() {
        Object value = c.rememberedValue();
        return value == Composer.Companion.getEmpty() ? j_2.a : value;
    }

    public final Object rememberedValue() {
        return S();
    }

    public final void o0(Object value) {
        c.updateRememberedValue(value);
    }

    public final void updateRememberedValue(Object value) {
        o0(value);
    }

    public final void updateValue(Object value) {
        o0(value);
    }

    public final void remember(Object value) {
        o0(value);
    }

    public final boolean F() {
        return c.getInserting();
    }

    // changed
    public final boolean h(Object value) {
        return c.changed(value);
    }

    public final boolean changed(Object value) {
        return c.changed(value);
    }

    public final boolean i(boolean value) {
        return c.changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return c.changed(value);
    }

    public final boolean f(int value) {
        return c.changed(value);
    }

    public final boolean changedInt(int value) {
        return c.changed(value);
    }

    public final boolean e(float value) {
        return c.changed(value);
    }

    public final boolean g(long value) {
        return c.changed(value);
    }

    public final boolean changedLong(long value) {
        return c.changed(value);
    }

    public final boolean j(Object value) {
        return c.changedInstance(value);
    }

    public final boolean changedInstance(Object value) {
        return c.changedInstance(value);
    }

    public final boolean changedIdentity(Object value) {
        return c.changedInstance(value);
    }

    // nodes
    public final void h0() {
        c.startReusableNode();
        sync();
    }

    public final void startReusableNode() {
        h0();
    }

    public final void startNode() {
        c.startNode();
        sync();
    }

    public final void createNode(kotlin.jvm.functions.Function0<?> factory) {
        m(factory);
    }

    public final void m(kotlin.jvm.functions.Function0<?> factory) {
        c.createNode(factory);
        sync();
    }

    public final void r0() {
        c.useNode();
        sync();
    }

    public final void useNode() {
        r0();
    }

    public final void reuseNode() {
        r0();
    }

    // composition locals
    public final c1.l_2 n() {
        return new c1.l_2(c.getCurrentCompositionLocalMap());
    }

    public final c1.l_2 B() {
        return n();
    }

    public final c1.l_2 currentCompositionLocalMap() {
        return n();
    }

    public final c1.l_2 currentLocals() {
        return n();
    }

    public final c1.l_2 currentLocalMap() {
        return n();
    }

    public final c1.l_2 currentComposeUiNode() {
        return n();
    }

    public final c1.l_2 applier() {
        return n();
    }

    public final c1.l_2 localMap() {
        return n();
    }

    public final Object l(s_2 local) {
        return c.consume(local.a);
    }

    public final Object consume(s_2 local) {
        return l(local);
    }

    public final Object readLocal(s_2 local) {
        return l(local);
    }

    // The stack trace of the compositions above this one (the real composer's parentStackTrace)
    public final java.util.List L() {
        return ((androidx.compose.runtime.ComposerImpl) c).parentStackTrace();
    }
}
