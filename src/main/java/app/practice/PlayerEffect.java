/*
 * Supplies three composable bodies, chosen by the kind each constructor sets, and each takes a
 * composer and an int flag word through invoke. Kind 0 wraps a new kind-1 instance in
 * PracticeAnimations.AnimatedVisibility. Kind 1 hands its owner and seven holders to a
 * TabListContent placed through p0.u1_2.a. Kind 2 emits four buttons whose click callbacks are
 * ImagePickerCallback and ResetTask objects, each rebuilt only when the values it captures report
 * a change. The same nine fields hold different things per kind, so every cast in invoke must
 * match the constructor that set kind.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerEffect implements Function2 {
    /**
     * Selects the branch of invoke. The first two constructors set 0 and 1, and any other value,
     * here only 2, runs the default branch.
     */
    public final int kind;
    public final Object owner;
    public final s0.u0_2 state;
    public final s0.u0_2 busy;
    /**
     * Slots whose meaning depends on kind. For kinds 0 and 1 they hold s0.u0_2 holders that invoke
     * casts back. For kind 2 they hold the click function, the string and the launchers described
     * at the kind-2 constructor.
     */
    public final Object primary;
    public final Object tag;
    public final Object extra;
    public final Object result;
    public final Object aux;

    // Kind 0: shows the kind-1 panel animated while the flag held in state is false.
    public PlayerEffect(s0.u0_2 state, AssessmentViewModel owner, s0.u0_2 busy, s0.u0_2 readyTabs, s0.u0_2 activeTab, s0.u0_2 hasInitialized, s0.u0_2 player, s0.u0_2 playWhenReady) {
        this.kind = 0;
        this.state = state;
        this.owner = owner;
        this.busy = busy;
        // readyTabs, activeTab, hasInitialized, player and playWhenReady land in primary, tag,
        // extra, result and aux. Case 0 reads them back in that order when it builds the nested
        // kind-1 effect.
        this.primary = readyTabs;
        this.tag = activeTab;
        this.extra = hasInitialized;
        this.result = player;
        this.aux = playWhenReady;
    }

    // Kind 1: shows TabListContent inside a surface.
    public PlayerEffect(AssessmentViewModel owner, s0.u0_2 state, s0.u0_2 busy, s0.u0_2 card, s0.u0_2 cycles, s0.u0_2 retryCount, s0.u0_2 attempts, s0.u0_2 lastAttemptTime) {
        this.kind = 1;
        this.owner = owner;
        this.state = state;
        this.busy = busy;
        this.primary = card;
        this.tag = cycles;
        this.extra = retryCount;
        this.result = attempts;
        this.aux = lastAttemptTime;
    }

    // Kind 2: a column of four full-width buttons.
    public PlayerEffect(Function0 primary, s0.u0_2 lesson, String lessonState, c.q_2 lessonId, c.q_2 date, Function0 status, Function0 sheet, s0.u0_2 toast) {
        // Kind 2 expects tag to hold a String and extra and result to hold the launchers (c.q_2),
        // because invoke casts them that way. aux holds the status argument and owner holds the
        // sheet argument.
        this.kind = 2;
        this.primary = primary;
        this.state = lesson;
        this.tag = lessonState;
        this.extra = lessonId;
        this.result = date;
        this.aux = status;
        this.owner = sheet;
        this.busy = toast;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                s0.e0_2 composer = (s0.e0_2) p1;
                int res = (Integer) p2;
                // Passes bit 0 of res and whether bits 0–1 differ from binary 10. For example, res
                // = 2 gives V(0, false) and res = 3 gives V(1, true). A false result sends control
                // to composer.Y() instead of building the panel.
                if (composer.V(res & 1, (res & 3) != 2)) {
                    s0.u0_2 state = this.state;
                    // state must hold a Boolean, because unboxing throws if it holds null.
                    boolean isExpanded = (Boolean) state.getValue();
                    // The nested kind-1 effect receives this.busy as its state, primary as its
                    // busy, tag, extra and result as its card, cycles and retryCount, and
                    // this.state as its attempts slot. So the holder that drives visibility here
                    // is also passed down into TabListContent.
                    PracticeAnimations.AnimatedVisibility(
                            !isExpanded,
                            null,
                            null,
                            c1.n_2.d(
                                    95501281,
                                    new PlayerEffect(
                                            (AssessmentViewModel) this.owner,
                                            this.busy,
                                            (s0.u0_2) this.primary,
                                            (s0.u0_2) this.tag,
                                            (s0.u0_2) this.extra,
                                            (s0.u0_2) this.result,
                                            state,
                                            (s0.u0_2) this.aux
                                    ),
                                    composer
                            ),
                            composer,
                            3072
                    );
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                s0.e0_2 composer = (s0.e0_2) p1;
                int res = (Integer) p2;
                if (composer.V(res & 1, (res & 3) != 2)) {
                    // Kind 1 passes its owner and all seven holders, in field order, to
                    // TabListContent, which is wrapped by c1.n_2.d with its own integer key. The
                    // second argument is field p of the p0.j0_2 value that composer.l returns for
                    // p0.k0_2.a.
                    p0.u1_2.a(
                            v.w1_2.e(v.b_2.H(i1.l_2.b, v.b_2.g), 62),
                            ((p0.j0_2) composer.l(p0.k0_2.a)).p,
                            0L,
                            0,
                            new v.g0_2(),
                            c1.n_2.d(
                                    -126187640,
                                    new TabListContent(
                                            (AssessmentViewModel) this.owner,
                                            this.state,
                                            this.busy,
                                            (s0.u0_2) this.primary,
                                            (s0.u0_2) this.tag,
                                            (s0.u0_2) this.extra,
                                            (s0.u0_2) this.result,
                                            (s0.u0_2) this.aux
                                    ),
                                    composer
                            ),
                            composer,
                            199680
                    );
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            }
            default: {
                s0.e0_2 composer = (s0.e0_2) p1;
                int res = (Integer) p2;
                if (composer.V(res & 1, (res & 3) != 2)) {
                    // From here to composer.r(true) the order matters. columnConfig, the
                    // composer's local map, a hash of composer.T and the composed modifier are
                    // applied through s0.p_2 first, and only then are the four buttons emitted.
                    v.w_2 columnConfig = v.u_2.a(v.h_2.g(8), i1.b_2.p, composer, 6);
                    long compositeKeyHash = composer.T;
                    // Long.hashCode folds the 64-bit value into an int as high word XOR low word.
                    // For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int compositeKeyHashBits = Long.hashCode(compositeKeyHash);
                    c1.l_2 localMap = composer.n();
                    i1.l_2 modifier = i1.l_2.b;
                    i1.o_2 composedModifier = i1.a_2.c(modifier, composer);
                    h2.e_2 nodeConstructor = h2.f_2.b;
                    composer.h0();
                    // composer.S decides whether composer.m receives the node constructor or
                    // composer.r0() is called. Exactly one of the two runs before the B calls that
                    // follow.
                    if (composer.S) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(columnConfig, composer, h2.f_2.f);
                    s0.p_2.B(localMap, composer, h2.f_2.e);
                    s0.p_2.B(compositeKeyHashBits, composer, h2.f_2.g);
                    s0.p_2.x(composer, h2.f_2.h);
                    s0.p_2.B(composedModifier, composer, h2.f_2.d);
                    // Each of the four callbacks is cached. It is rebuilt when any value it
                    // captures reports a change or when the slot read from composer.S() equals
                    // s0.j_2.a, and the new object is then handed to composer.o0. The launchers in
                    // extra and result are checked with composer.j, and the other fields with
                    // composer.h.
                    boolean changedPrimary = composer.h(this.primary);
                    boolean changedState = composer.h(this.state);
                    boolean shouldRecreate = changedPrimary | changedState;
                    boolean changedTag = composer.h(this.tag);
                    shouldRecreate = shouldRecreate | changedTag;
                    boolean changedExtra = composer.j(this.extra);
                    shouldRecreate = shouldRecreate | changedExtra;
                    Object rememberedLambda = composer.S();
                    if (shouldRecreate || rememberedLambda == s0.j_2.a) {
                        // Variant 0 captures the launcher held in extra. The second button builds
                        // variant 1 with the launcher in result, so swapping extra and result
                        // swaps which launcher each button uses.
                        rememberedLambda = new ImagePickerCallback(
                                (Function0) this.primary,
                                (String) this.tag,
                                (c.q_2) this.extra,
                                this.busy,
                                this.state,
                                0
                        );
                        composer.o0(rememberedLambda);
                    }
                    Function0 onClick = (Function0) rememberedLambda;
                    p0.m_2.b(onClick, v.w1_2.c(modifier, 1.0F), false, null, null, null, null, null, EmptyStates.filledButtonContent, composer, 805306416, 508);
                    boolean changedPrimary2 = composer.h(this.primary);
                    boolean changedState2 = composer.h(this.state);
                    boolean shouldRecreateTextButton = changedPrimary2 | changedState2;
                    boolean changedTag2 = composer.h(this.tag);
                    shouldRecreateTextButton = shouldRecreateTextButton | changedTag2;
                    boolean changedResult = composer.j(this.result);
                    shouldRecreateTextButton = shouldRecreateTextButton | changedResult;
                    Object rememberedTextLambda = composer.S();
                    if (shouldRecreateTextButton || rememberedTextLambda == s0.j_2.a) {
                        rememberedTextLambda = new ImagePickerCallback(
                                (Function0) this.primary,
                                (String) this.tag,
                                (c.q_2) this.result,
                                this.busy,
                                this.state,
                                1
                        );
                        composer.o0(rememberedTextLambda);
                    }
                    Function0 onTextClick = (Function0) rememberedTextLambda;
                    p0.m_2.g(onTextClick, v.w1_2.c(modifier, 1.0F), false, null, null, null, null, EmptyStates.textButtonContent, composer, 805306416, 508);
                    boolean changedPrimary3 = composer.h(this.primary);
                    boolean changedSheet = composer.h(this.aux);
                    boolean shouldRecreateSheetButton = changedPrimary3 | changedSheet;
                    Object rememberedSheetLambda = composer.S();
                    if (shouldRecreateSheetButton || rememberedSheetLambda == s0.j_2.a) {
                        // The sheet and status buttons use ResetTask variants 0 and 1, each
                        // pairing primary with aux or with owner as bound method references.
                        // Binding ::invoke evaluates the cast receiver when the task is built, so
                        // a null function throws here rather than on click.
                        rememberedSheetLambda = new ResetTask(
                                ((Function0) this.primary)::invoke,
                                ((Function0) this.aux)::invoke,
                                this.busy,
                                0
                        );
                        composer.o0(rememberedSheetLambda);
                    }
                    Function0 onSheetClick = (Function0) rememberedSheetLambda;
                    p0.m_2.g(onSheetClick, v.w1_2.c(modifier, 1.0F), false, null, null, null, null, EmptyStates.sheetButtonContent, composer, 805306416, 508);
                    boolean changedPrimary4 = composer.h(this.primary);
                    boolean changedStatus = composer.h(this.owner);
                    boolean shouldRecreateStatusButton = changedPrimary4 | changedStatus;
                    Object rememberedStatusLambda = composer.S();
                    if (shouldRecreateStatusButton || rememberedStatusLambda == s0.j_2.a) {
                        rememberedStatusLambda = new ResetTask(
                                ((Function0) this.primary)::invoke,
                                ((Function0) this.owner)::invoke,
                                this.busy,
                                1
                        );
                        composer.o0(rememberedStatusLambda);
                    }
                    Function0 onStatusClick = (Function0) rememberedStatusLambda;
                    p0.m_2.g(onStatusClick, v.w1_2.c(modifier, 1.0F), false, null, null, null, null, EmptyStates.statusButtonContent, composer, 805306416, 508);
                    // Called once, after the fourth button, matching the single composer.h0() made
                    // before the column setup.
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
