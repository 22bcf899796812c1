package app.practice;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.SystemClock;
import java.util.ArrayList;
import model.Lesson;
import model.LearningTask;
import model.UserSession;
import app.theme.ThemeColors;

// Composables and helpers for the learning screens: the accent text row, the joined label helper,
// the elapsed-time badge, the screen switcher and the stage visibility checks.
public abstract class CourseDetailScreenKt {
    public static final e6.i_2 DefaultValue;

    public static final void showTextRow(String title, String subtitle, long accentColor, boolean emphasized, s0.e0_2 composer, int changed, int defaults) {
        composer.f0(-1229961313);
        // Subtitle's change bits sit at 0x70 (32 = differs, 16 = same); only subtitle and
        // emphasized contribute bits here.
        int dirty = (composer.h(subtitle) ? 32 : 16) | changed;
        int emphasizedDefault = defaults & 8;
        // When emphasized comes from its default, its slot is set to 0xc00 so it never counts as
        // changed.
        if (emphasizedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.i(emphasized) ? 2048 : 1024;
        }
        // The body runs unless the masked bits equal 1170, the pattern where every tracked slot
        // reports "same" and the low bit is clear; otherwise the else branch runs instead.
        if (composer.V(dirty & 1, (dirty & 0x493) != 1170)) {
            // The default is applied only after the skip test, so the restart below captures the
            // resolved value together with the original defaults mask.
            if (emphasizedDefault != 0) {
                emphasized = false;
            }
            i1.l_2 modifier = i1.l_2.b;
            i1.o_2 rowModifier = v.b_2.A(v.w1_2.c(modifier, 1.0F), 0.0F, 4, 1);
            i1.f_2 verticalAlignment = i1.b_2.m;
            v.s1_2 rowPolicy = v.r1_2.a(v.h_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            c1.l_2 rowLocals = composer.n();
            i1.o_2 rowMaterialized = i1.a_2.c(rowModifier, composer);
            h2.g_2.b.getClass();
            h2.e_2 nodeFactory = h2.f_2.b;
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            h2.d_2 setPolicy = h2.f_2.f;
            // The column below repeats this setter order, with setHash and applyHash folded into
            // setCompositeHash.
            s0.p_2.B(rowPolicy, composer, setPolicy);
            h2.d_2 setLocals = h2.f_2.e;
            s0.p_2.B(rowLocals, composer, setLocals);
            Integer rowHash = rowKeyHash;
            h2.d_2 setHash = h2.f_2.g;
            s0.p_2.B(rowHash, composer, setHash);
            h2.c_2 applyHash = h2.f_2.h;
            s0.p_2.x(composer, applyHash);
            h2.d_2 setModifier = h2.f_2.d;
            s0.p_2.B(rowMaterialized, composer, setModifier);
            // Small rounded accent marker in front of the text column
            i1.o_2 markerModifier = v.w1_2.e(v.w1_2.m(modifier, 3), 18);
            // cornerRadius is also passed to the subtitle modifier, so changing it shifts the
            // subtitle too.
            float cornerRadius = 2;
            v.n_2.a(q.o_2.f(markerModifier, accentColor, b0.e_2.a(cornerRadius)), composer, 0);
            i1.o_2 paddedModifier = v.b_2.C(modifier, 8, 0.0F, 0.0F, 0.0F, 14);
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            i1.o_2 columnModifier = paddedModifier.d(new v.f1_2(1.0F, true));
            v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            c1.l_2 columnLocals = composer.n();
            i1.o_2 columnMaterialized = i1.a_2.c(columnModifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(columnPolicy, composer, setPolicy);
            s0.p_2.B(columnLocals, composer, setLocals);
            NodeUpdates.setCompositeHash(columnKeyHash, composer, setHash, composer, applyHash);
            s0.p_2.B(columnMaterialized, composer, setModifier);
            long titleSize = d5.g_2.I(13);
            long titleLineHeight = d5.g_2.I(17);
            w2.j_2 titleWeight = w2.j_2.h;
            p0.r3_2.b(title, null, accentColor, titleSize, titleWeight, 0L, null, titleLineHeight, 0, false, 0, 0, null, composer, 1597830, 48, 260010);
            i1.o_2 subtitleModifier = v.b_2.C(modifier, 0.0F, cornerRadius, 0.0F, 0.0F, 13);
            long subtitleColor = p1.y_2.d(4283191382L);
            // Emphasized subtitles use 16 on 22 with titleWeight; otherwise 13 on 19 with the
            // other weight.
            long subtitleSize = emphasized ? d5.g_2.I(16) : d5.g_2.I(13);
            long subtitleLineHeight = d5.g_2.I(emphasized ? 22 : 19);
            // The flag dirty >> 3 & 0xe moves subtitle's bits from 0x70 down into the first slot
            // of the text call: 32 >> 3 = 4 and 16 >> 3 = 2. This lets that call skip when
            // subtitle is unchanged; 0x1b0 is OR'ed in as fixed bits for the following slots.
            p0.r3_2.b(subtitle, subtitleModifier, subtitleColor, subtitleSize, !emphasized ? w2.j_2.g : titleWeight, 0L, null, subtitleLineHeight, 0, false, 0, 0, null, composer,
                    dirty >> 3 & 0xe | 0x1b0, 0, 260008);
            // Closes the column, then the row, matching the two nodes opened above.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Y();
        }
        s0.l1_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // Re-invocation captures the resolved emphasized and the caller's original changed and
            // defaults.
            endRestartGroup.d = new BannerContent(title, subtitle, accentColor, emphasized, changed, defaults);
        }
    }

    // Joins the " · "-separated parts again, dropping a part that repeats the previous one (ignoring case).
    public static final String joinDistinctParts(String value) {
        // Only neighbouring repeats are dropped: "Verb · verb · Noun · Verb" gives "Verb · Noun ·
        // Verb". A null value throws here.
        value.getClass();
        Iterable parts = c7.l_2.V0(value, new String[]{" \u00b7 "});
        ArrayList list = new ArrayList<>();
        for (String part : (Iterable<String>) parts) {
            String previous = (String) f6.m_2.R0(list);
            // The first spelling in a run of repeats is the one kept.
            if (previous != null && previous.equalsIgnoreCase(part)) {
                continue;
            }
            list.add(part);
        }
        return f6.m_2.P0(list, " \u00b7 ", null, null, null, 62);
    }

    public static final void drawElapsedBadge(RecordingClock recordingClock, String label, s0.e0_2 composer, int changed) {
        composer.f0(1497992737);
        // Both parameters are always probed here, so the label slot holds 32 or 16 and the clock
        // slot 4 or 2, OR'ed with the caller's bits.
        int dirty = (composer.h(recordingClock) ? 4 : 2) | changed | (composer.h(label) ? 32 : 16);
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            int labelBits = dirty & 0x70;
            int labelFlag = labelBits == 32 ? 1 : 0;
            Object rememberedToggled = composer.S();
            s0.c_2 emptyKey = s0.j_2.a;
            // toggled resets to false only when the label slot is exactly 32, and keeps its value
            // otherwise.
            if (labelFlag != 0 || rememberedToggled == emptyKey) {
                rememberedToggled = s0.p_2.v(Boolean.FALSE);
                composer.o0(rememberedToggled);
            }
            s0.u0_2 toggledState = (s0.u0_2) rememberedToggled;
            Boolean toggled = (Boolean) toggledState.getValue();
            boolean toggledValue = toggled;
            int labelDiff = labelBits ^ 0x30;
            // A label counts as changed when its slot is exactly 32, or when the caller's bits
            // leave it undecided and the label is probed again; the clock follows the same pattern
            // with 4 and 6.
            int labelChanged = labelDiff > 32 && composer.h(label) || (dirty & 0x30) == 32 ? 1 : 0;
            int clockDiff = dirty & 0xe ^ 6;
            int keysChanged = labelChanged | (clockDiff > 4 && composer.h(recordingClock) || (dirty & 6) == 4 ? 1 : 0);
            Object rememberedElapsed = composer.S();
            if (keysChanged != 0 || rememberedElapsed == emptyKey) {
                // elapsedRealtime is monotonic and unaffected by wall-clock changes, so it serves
                // as the tick base; wall time is captured separately from the same keys, and both
                // starts reset together when label or clock changes.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                s0.b1_2 elapsedState = new s0.b1_2(elapsedRealtime);
                composer.o0(elapsedState);
                rememberedElapsed = elapsedState;
            }
            s0.b1_2 elapsedStart = (s0.b1_2) rememberedElapsed;
            int wallKeysChanged = (labelDiff > 32 && composer.h(label) || (dirty & 0x30) == 32 ? 1 : 0)
                    | (clockDiff > 4 && composer.h(recordingClock) || (dirty & 6) == 4 ? 1 : 0);
            Object rememberedWall = composer.S();
            if (wallKeysChanged != 0 || rememberedWall == emptyKey) {
                long currentTimeMillis = System.currentTimeMillis();
                rememberedWall = new s0.b1_2(currentTimeMillis);
                composer.o0(rememberedWall);
            }
            s0.b1_2 wallStart = (s0.b1_2) rememberedWall;
            // The effect is rebuilt when either start value, the clock or toggledValue changes, so
            // toggling restarts it with fresh inputs.
            boolean effectChanged = composer.h(elapsedStart) | composer.h(wallStart) | (clockDiff > 4 && composer.h(recordingClock) || (dirty & 6) == 4) | composer.i(toggledValue);
            Object rememberedEffect = composer.S();
            Object effect;
            s0.b1_2 tickStart;
            // tickStart ends up as elapsedStart on both paths.
            if (!effectChanged && rememberedEffect != emptyKey) {
                effect = rememberedEffect;
                tickStart = elapsedStart;
            } else {
                effect = new c0.i2_2(tickStart = elapsedStart, wallStart, recordingClock, toggledValue, null);
                composer.o0(effect);
            }
            s0.p_2.f(label, recordingClock, toggled, (t6.p_2) effect, composer);
            int textKeysChanged = (labelDiff > 32 && composer.h(label) || (dirty & 0x30) == 32 ? 1 : 0)
                    | (clockDiff > 4 && composer.h(recordingClock) || (dirty & 6) == 4 ? 1 : 0);
            Object rememberedText = composer.S();
            if (textKeysChanged != 0 || rememberedText == emptyKey) {
                // The text state reads the clock and both start values and is keyed on label and
                // clock like they are, so it is rebuilt whenever they reset.
                rememberedText = s0.p_2.p(new c1.b_2(recordingClock, tickStart, wallStart, 5));
                composer.o0(rememberedText);
            }
            s0.f2_2 elapsedText = (s0.f2_2) rememberedText;
            e3.c_2 density = (e3.c_2) composer.l(i2.n1_2.h);
            s2.p0_2 textStyle = (s2.p0_2) composer.l(p0.r3_2.a);
            w2.d_2 fontResolver = (w2.d_2) composer.l(i2.n1_2.k);
            w2.o_2 fontFamily = textStyle.a.f;
            w2.j_2 fontWeight = w2.j_2.g;
            Object resolvedTypeface = ((w2.e_2) fontResolver).b(fontFamily, fontWeight, 0, 65535).d;
            boolean paintChanged = composer.h(resolvedTypeface) | composer.h(density);
            Object rememberedPaint = composer.S();
            // The paint depends only on typeface and density, so it survives label and clock
            // changes; flag 1 is Paint.ANTI_ALIAS_FLAG.
            if (paintChanged || rememberedPaint == emptyKey) {
                // A resolved font that is not a Typeface becomes null, which leaves the paint on
                // its default typeface.
                Typeface typeface = resolvedTypeface instanceof Typeface ? (Typeface) resolvedTypeface : null;
                density.getClass();
                Paint labelPaint = new Paint(1);
                rememberedPaint = labelPaint;
                labelPaint.setColor(p1.y_2.C(ThemeColors.slateGray));
                labelPaint.setTextSize(density.e0(d5.g_2.I(12)));
                labelPaint.setTypeface(typeface);
                // With centre alignment the x coordinate given when drawing is the midpoint of the
                // text.
                labelPaint.setTextAlign(Paint.Align.CENTER);
                composer.o0(rememberedPaint);
            }
            Paint paint = (Paint) rememberedPaint;
            long lineHeight = textStyle.b.c;
            // Badge is as tall as the style's line height (24sp if unset) or the paint's font height, whichever is larger
            float badgeHeight = density.w0(Math.max(density.e0((0xff00000000L & lineHeight) == 0L ? d5.g_2.I(24) : lineHeight),
                    paint.getFontMetrics().bottom - paint.getFontMetrics().top));
            i1.o_2 badgeModifier = v.w1_2.e(v.b_2.C(v.w1_2.c(i1.l_2.b, 1.0F), 0.0F, 6, 0.0F, 0.0F, 13), badgeHeight);
            boolean toggleChanged = composer.h(toggledState);
            Object rememberedToggle = composer.S();
            if (toggleChanged || rememberedToggle == emptyKey) {
                rememberedToggle = new c0.t_2(toggledState, 12);
                composer.o0(rememberedToggle);
            }
            i1.o_2 layeredModifier = p1.y_2.s(f2.z_2.m(badgeModifier, (t6.l_2) rememberedToggle), 0.0F, 0.0F, null, 524287);
            // The semantics block is rebuilt only when elapsedText changes.
            boolean semanticsChanged = composer.h(elapsedText);
            Object rememberedSemantics = composer.S();
            if (semanticsChanged || rememberedSemantics == emptyKey) {
                rememberedSemantics = new p0.q1_2(elapsedText, 1);
                composer.o0(rememberedSemantics);
            }
            i1.o_2 semanticsModifier = p2.p_2.b(layeredModifier, false, (t6.l_2) rememberedSemantics);
            // The draw block is rebuilt when the text state or the paint instance changes.
            boolean drawChanged = composer.h(elapsedText) | composer.j(paint);
            Object rememberedDraw = composer.S();
            if (drawChanged || rememberedDraw == emptyKey) {
                rememberedDraw = new c.h_2(20, elapsedText, paint);
                composer.o0(rememberedDraw);
            }
            q.o_2.b(semanticsModifier, (t6.l_2) rememberedDraw, composer, 0);
        } else {
            composer.Y();
        }
        s0.l1_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // Re-invocation keeps recordingClock and label with the caller's changed bits.
            endRestartGroup.d = new h0.m_2(changed, 12, recordingClock, label);
        }
    }

    /**
     * Suppression wins over everything; stages other than "new_words" always show, and "new_words"
     * needs new words not already seen. A null stage throws.
     */
    public static final boolean shouldShowNewWords(String stage, boolean hasNewWords, boolean suppressed, boolean alreadySeen) {
        stage.getClass();
        if (suppressed) {
            return false;
        }
        return !stage.equals("new_words") || (hasNewWords && !alreadySeen);
    }

    public static final void learningContent(LearningViewModel viewModel, t6.a_2 onFinished, s0.e0_2 composer, int changed) {
        viewModel.getClass();
        s0.d1_2 busyState = viewModel.busyState;
        onFinished.getClass();
        composer.f0(909676549);
        int dirty;
        // Caller bits for a slot are used when present; viewModel is probed only when its slot (6)
        // is zero, and onFinished likewise for 0x30.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.j(viewModel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.j(onFinished) ? 32 : 16;
        }
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            LearningScreenState state = viewModel.getScreenState();
            f1.d_2 saveableHolder = f1.j_2.e(composer);
            Object rememberedDialog = composer.S();
            s0.c_2 emptyKey = s0.j_2.a;
            // exitDialogVisible has no keys, so it survives state changes and is read again by the
            // dialog block at the end.
            if (rememberedDialog == emptyKey) {
                rememberedDialog = s0.p_2.v(Boolean.FALSE);
                composer.o0(rememberedDialog);
            }
            s0.u0_2 exitDialogVisible = (s0.u0_2) rememberedDialog;
            boolean isActive = state instanceof ActiveState;
            c1.h_2 dialogText = null;
            ActiveState active;
            if (isActive) {
                active = (ActiveState) state;
            } else {
                active = null;
            }
            LearningTask task;
            String taskId;
            if (active != null && (task = active.task) != null) {
                taskId = task.id;
            } else {
                taskId = null;
            }
            boolean trackChanged = composer.j(state) | composer.j(viewModel);
            Object rememberedTrack = composer.S();
            if (trackChanged || rememberedTrack == emptyKey) {
                rememberedTrack = new c.h_2(19, state, viewModel);
                composer.o0(rememberedTrack);
            }
            // taskId is null outside ActiveState or when there is no task; the tracking callback
            // is rebuilt when state or viewModel change.
            k5.a_2.c(taskId, null, (t6.l_2) rememberedTrack, composer, 0, 2);
            boolean backChanged = composer.j(state) | composer.j(viewModel);
            Object rememberedBack = composer.S();
            if (backChanged || rememberedBack == emptyKey) {
                rememberedBack = new c1.b_2(state, viewModel, exitDialogVisible, 3);
                composer.o0(rememberedBack);
            }
            // onBack is shared by the back handler and reviewScreen, so system back and the
            // screen's own back action use one callback.
            t6.a_2 onBack = (t6.a_2) rememberedBack;
            boolean backHandlerChanged = composer.j(state) | composer.h(onBack) | composer.j(viewModel);
            Object rememberedBackHandler = composer.S();
            if (backHandlerChanged || rememberedBackHandler == emptyKey) {
                rememberedBackHandler = new c1.b_2(state, onBack, viewModel, 4);
                composer.o0(rememberedBackHandler);
            }
            d5.g_2.a(false, (t6.a_2) rememberedBackHandler, composer, 0, 1);
            // Each branch opens a group with its own key and closes it before leaving, so
            // switching states never shifts the slots used by the dialog block below.
            if (u6.j_2.a(state, IdleLearningState.INSTANCE)) {
                composer.e0(-1974125655);
                composer.r(false);
            } else if (state instanceof LoginReviewPrompt) {
                composer.e0(-1974123916);
                LoginReviewPrompt prompt = (LoginReviewPrompt) state;
                boolean viewModelChanged = composer.j(viewModel);
                Object rememberedStart = composer.S();
                if (viewModelChanged || rememberedStart == emptyKey) {
                    h0.o_2 startLoginReview = new h0.o_2(0, viewModel, LearningViewModel.class, "startLoginReview", "startLoginReview()V", 0, 0, 7);
                    composer.o0(startLoginReview);
                    rememberedStart = startLoginReview;
                }
                showProgress(prompt, (t6.a_2) (u6.h_2) rememberedStart, composer, 0);
                composer.r(false);
            } else if (state instanceof LessonDetailState) {
                composer.e0(-1974117486);
                SessionState session = viewModel.getSessionState();
                SignedInSession signedIn;
                if (session instanceof SignedInSession) {
                    signedIn = (SignedInSession) session;
                } else {
                    signedIn = null;
                }
                UserSession userSession;
                String userId;
                if (signedIn != null && (userSession = signedIn.session) != null) {
                    userId = userSession.user.id;
                } else {
                    userId = null;
                }
                LessonDetailState detail = (LessonDetailState) state;
                Lesson lesson = detail.lesson;
                // Saved state is scoped by user, lesson id and revision, e.g. "u1:L7:3", so a new
                // revision or another user starts fresh. With nobody signed in, userId is null and
                // the key begins with "null:".
                saveableHolder.b(userId + ":" + lesson.id + ":" + lesson.revision, c1.n_2.d(-13017050, new h0.m_2(10, detail, viewModel), composer), composer, 48);
                composer.r(false);
            } else if (state instanceof LocalLearningState) {
                composer.e0(-1066714747);
                AssetCatalog catalog = viewModel.getAssetCatalog();
                // Without an asset catalog the local branch opens and closes an empty inner group
                // and shows nothing.
                if (catalog == null) {
                    composer.e0(-1066714748);
                    composer.r(false);
                } else {
                    composer.e0(-1066714747);
                    LocalLearningState local = (LocalLearningState) state;
                    boolean viewModelChanged = composer.j(viewModel);
                    Object rememberedLocalAsset = composer.S();
                    if (viewModelChanged || rememberedLocalAsset == emptyKey) {
                        AssetPathReference localAssetReference = new AssetPathReference(4, viewModel, LearningViewModel.class, "localAsset",
                                "localAsset(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;",
                                0, 0, 1);
                        composer.o0(localAssetReference);
                        rememberedLocalAsset = localAssetReference;
                    }
                    t6.r_2 localAsset = (t6.r_2) (u6.h_2) rememberedLocalAsset;
                    boolean closeChanged = composer.j(viewModel);
                    Object rememberedClose = composer.S();
                    if (closeChanged || rememberedClose == emptyKey) {
                        h0.o_2 closeLearning = new h0.o_2(0, viewModel, LearningViewModel.class, "closeLearning", "closeLearning()V", 0, 0, 9);
                        composer.o0(closeLearning);
                        rememberedClose = closeLearning;
                    }
                    LocalLearningScreenKt.localLearningScreen(local, catalog, localAsset, (t6.a_2) (u6.h_2) rememberedClose, null, composer, 0);
                    composer.r(false);
                }
                // Closes the outer local-learning group opened above.
                composer.r(false);
            } else if (isActive) {
                composer.e0(-1974067085);
                ActiveState activeState = (ActiveState) state;
                boolean interactive = viewModel.isInteractive();
                boolean dialogHidden = !(Boolean) exitDialogVisible.getValue();
                String text = (String) viewModel.currentText.getValue();
                boolean busy = (Boolean) busyState.getValue();
                boolean assetChanged = composer.j(viewModel);
                Object rememberedLearningAsset = composer.S();
                if (assetChanged || rememberedLearningAsset == emptyKey) {
                    AssetPathReference learningAssetReference = new AssetPathReference(4, viewModel, LearningViewModel.class, "learningAsset",
                            "learningAsset(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;",
                            0, 0, 2);
                    composer.o0(learningAssetReference);
                    rememberedLearningAsset = learningAssetReference;
                }
                t6.r_2 learningAsset = (t6.r_2) (u6.h_2) rememberedLearningAsset;
                boolean answerChanged = composer.j(viewModel);
                Object rememberedAnswer = composer.S();
                if (answerChanged || rememberedAnswer == emptyKey) {
                    c0.e2_2 answerReference = new c0.e2_2(1, viewModel, LearningViewModel.class, "answerLearning", "answerLearning(Z)V", 0, 0, 5);
                    composer.o0(answerReference);
                    rememberedAnswer = answerReference;
                }
                t6.l_2 answerLearning = (t6.l_2) (u6.h_2) rememberedAnswer;
                boolean answerTextChanged = composer.j(viewModel);
                Object rememberedAnswerText = composer.S();
                if (answerTextChanged || rememberedAnswerText == emptyKey) {
                    c0.e2_2 answerTextReference = new c0.e2_2(1, viewModel, LearningViewModel.class, "answerText", "answerText(Ljava/lang/String;)V", 0, 0,
                            6);
                    composer.o0(answerTextReference);
                    rememberedAnswerText = answerTextReference;
                }
                t6.l_2 answerText = (t6.l_2) (u6.h_2) rememberedAnswerText;
                boolean answerChoiceChanged = composer.j(viewModel);
                Object rememberedAnswerChoice = composer.S();
                if (answerChoiceChanged || rememberedAnswerChoice == emptyKey) {
                    ChoiceAnswerReference answerChoiceReference = new ChoiceAnswerReference(2, viewModel, LearningViewModel.class, "answerChoice", "answerChoice(Ljava/lang/String;Z)V", 0, 0, 1);
                    composer.o0(answerChoiceReference);
                    rememberedAnswerChoice = answerChoiceReference;
                }
                t6.p_2 answerChoice = (t6.p_2) (u6.h_2) rememberedAnswerChoice;
                boolean interactionChanged = composer.j(viewModel);
                Object rememberedInteraction = composer.S();
                if (interactionChanged || rememberedInteraction == emptyKey) {
                    h0.o_2 interactionReference = new h0.o_2(0, viewModel, LearningViewModel.class, "recordLearningInteraction",
                            "recordLearningInteraction()V", 0, 0, 3);
                    composer.o0(interactionReference);
                    rememberedInteraction = interactionReference;
                }
                t6.a_2 recordInteraction = (t6.a_2) (u6.h_2) rememberedInteraction;
                boolean feedbackChanged = composer.j(viewModel);
                Object rememberedFeedback = composer.S();
                if (feedbackChanged || rememberedFeedback == emptyKey) {
                    h0.o_2 feedbackReference = new h0.o_2(0, viewModel, LearningViewModel.class, "acknowledgeAnswerFeedback",
                            "acknowledgeAnswerFeedback()V", 0, 0, 4);
                    composer.o0(feedbackReference);
                    rememberedFeedback = feedbackReference;
                }
                t6.a_2 acknowledgeFeedback = (t6.a_2) (u6.h_2) rememberedFeedback;
                boolean retryChanged = composer.j(viewModel);
                Object rememberedRetry = composer.S();
                if (retryChanged || rememberedRetry == emptyKey) {
                    h0.o_2 retryReference = new h0.o_2(0, viewModel, LearningViewModel.class, "retryPendingLearningAnswer",
                            "retryPendingLearningAnswer()V", 0, 0, 5);
                    composer.o0(retryReference);
                    rememberedRetry = retryReference;
                }
                t6.a_2 retryAnswer = (t6.a_2) (u6.h_2) rememberedRetry;
                boolean accentChanged = composer.j(viewModel);
                Object rememberedAccent = composer.S();
                if (accentChanged || rememberedAccent == emptyKey) {
                    c0.e2_2 accentReference = new c0.e2_2(1, viewModel, LearningViewModel.class, "updatePreferredAccent",
                            "updatePreferredAccent(Ljava/lang/String;)V", 0, 0, 4);
                    composer.o0(accentReference);
                    rememberedAccent = accentReference;
                }
                t6.l_2 updateAccent = (t6.l_2) (u6.h_2) rememberedAccent;
                boolean optionsChanged = composer.j(viewModel);
                Object rememberedOptions = composer.S();
                if (optionsChanged || rememberedOptions == emptyKey) {
                    h0.o_2 optionsReference = new h0.o_2(0, viewModel, LearningViewModel.class, "retryLoginReviewOptions", "retryLoginReviewOptions()V", 0,
                            0, 6);
                    composer.o0(optionsReference);
                    rememberedOptions = optionsReference;
                }
                reviewScreen(activeState, interactive, dialogHidden, text, busy, learningAsset, onBack, answerLearning, answerText, answerChoice, recordInteraction,
                        acknowledgeFeedback, retryAnswer, updateAccent, (t6.a_2) (u6.h_2) rememberedOptions, composer, 0);
                composer.r(false);
            } else {
                // Any state type not handled above and not Complete returns here, so the dialog
                // block and the restart registration are not reached for it.
                if (!(state instanceof Complete)) {
                    composer.e0(-1974124588);
                    composer.r(false);
                    q1.d_2.c();
                    return;
                }
                composer.e0(-1974039282);
                Complete complete = (Complete) state;
                CompletionContext completionContext = viewModel.completionContextFor(complete);
                boolean busy = (Boolean) busyState.getValue();
                // An onFinished slot of exactly 32 means it was flagged as changed; only then, or
                // on a viewModel change, is the completion callback rebuilt.
                boolean finishedChanged = (dirty & 0x70) == 32;
                boolean doneChanged = composer.j(viewModel) | finishedChanged;
                Object rememberedDone = composer.S();
                if (doneChanged || rememberedDone == emptyKey) {
                    rememberedDone = new CompletionCallback(onFinished, viewModel, 0);
                    composer.o0(rememberedDone);
                }
                showLoginFlow(complete, completionContext, busy, (t6.l_2) rememberedDone, composer, 0);
                composer.r(false);
            }
            // Exit confirmation dialog for an active session; login reviews show it without body text
            if ((Boolean) exitDialogVisible.getValue() && isActive) {
                composer.e0(-1065215773);
                ActiveState activeState = (ActiveState) state;
                // Only tasks of kind "login_review" count; the same flag picks the dismiss action,
                // the dialog content and the label.
                boolean loginReview = u6.j_2.a(activeState.task.kind, "login_review");
                s0.u0_2 dialogState;
                if (loginReview) {
                    composer.e0(-1064316712);
                    composer.r(false);
                    dialogState = exitDialogVisible;
                } else {
                    composer.e0(-1973994893);
                    dialogText = c1.n_2.d(142970840, new h0.m_2(11, viewModel, dialogState = exitDialogVisible), composer);
                    composer.r(false);
                }
                // The dismiss action is rebuilt when loginReview flips or viewModel changes;
                // dialogState is the same remembered flag on both paths.
                boolean dismissChanged = composer.i(loginReview) | composer.j(viewModel);
                Object rememberedDismiss = composer.S();
                if (dismissChanged || rememberedDismiss == emptyKey) {
                    rememberedDismiss = new ExitDialogAction(loginReview, viewModel, dialogState, 0);
                    composer.o0(rememberedDismiss);
                }
                p0.m_2.a((t6.a_2) rememberedDismiss, c1.n_2.d(-1413164910, new ExitDialogContent(loginReview, viewModel, dialogState, 1), composer), null, dialogText,
                        c1.n_2.d(985698454, new ExitDialogLabel(0, loginReview), composer), c1.n_2.d(511672471, new c0.f0_2(loginReview, activeState, 2), composer),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 0, 16276);
            } else {
                composer.e0(-1084367139);
            }
            composer.r(false);
        } else {
            composer.Y();
        }
        s0.l1_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // Re-invocation keeps viewModel, onFinished and the caller's changed bits.
            endRestartGroup.d = new LearningContentRestart(viewModel, onFinished, changed, 0);
        }
    }

    /**
     * Only the "review" stage is gated by reviewAllowed; every other stage returns true. A null
     * stage throws.
     */
    public static final boolean shouldShowReview(String stage, boolean reviewAllowed) {
        stage.getClass();
        return !stage.equals("review") || reviewAllowed;
    }

}
