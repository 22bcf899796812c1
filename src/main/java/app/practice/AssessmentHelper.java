package app.practice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's shared composables and the small rules beside them. Composables take the composer and
 * the changed flags last, open a restart group and hand the scope a lambda that runs them again.
 */
public abstract class AssessmentHelper {

    // A Column or Row node over the given measure policy; children are emitted by the runnable.
    static void layout(Object policy, i1.o_2 modifier, s0.e0_2 composer, Runnable children) {
        int hash = Long.hashCode(composer.T);
        c1.l_2 locals = composer.n();
        i1.o_2 materialized = i1.a_2.c(modifier == null ? i1.l_2.b : modifier, composer);
        composer.h0();
        if (composer.S) {
            composer.m(h2.f_2.b);
        } else {
            composer.r0();
        }
        s0.p_2.B(policy, composer, h2.f_2.f);
        s0.p_2.B(locals, composer, h2.f_2.e);
        s0.p_2.B(hash, composer, h2.f_2.g);
        s0.p_2.x(composer, h2.f_2.h);
        s0.p_2.B(materialized, composer, h2.f_2.d);
        children.run();
        composer.r(true);
    }

    static void column(i1.o_2 modifier, s0.e0_2 composer, Runnable children) {
        layout(v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0), modifier, composer, children);
    }

    static void centeredColumn(i1.o_2 modifier, s0.e0_2 composer, Runnable children) {
        layout(v.u_2.a(v.h_2.c, i1.b_2.q, composer, 0), modifier, composer, children);
    }

    static void row(i1.o_2 modifier, s0.e0_2 composer, Runnable children) {
        layout(v.r1_2.a(v.h_2.a, i1.b_2.n, composer, 0), modifier, composer, children);
    }

    static void text(String text, long color, int sp, w2.j_2 weight, s0.e0_2 composer) {
        int defaults = 262142 & ~(color != 0L ? 4 : 0) & ~(sp != 0 ? 16 : 0) & ~(weight != null ? 64 : 0);
        p0.r3_2.b(text, null, color, sp == 0 ? 0L : d5.g_2.I(sp), weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                defaults);
    }

    static void spacer(float height, s0.e0_2 composer) {
        v.b_2.i(v.w1_2.e(i1.l_2.b, height), composer);
    }

    static void button(String label, Function0 onClick, boolean enabled, s0.e0_2 composer) {
        p0.m_2.b(onClick, null, enabled, null, null, null, null, null,
                c1.n_2.d(label.hashCode(), (t6.q_2) (scope, c, f) -> {
                    text(label, 0L, 0, null, (s0.e0_2) c);
                    return e6.l_2.a;
                }, composer), composer, 0, 506);
    }

    static Object remembered(s0.e0_2 composer, Object initial) {
        Object value = composer.S();
        if (value == s0.j_2.a) {
            value = initial;
            composer.o0(value);
        }
        return value;
    }

    static void restart(s0.e0_2 composer, t6.l_2 again) {
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = (t6.p_2) (c, f) -> {
                again.g(c);
                return e6.l_2.a;
            };
        }
    }

    /**
     * The app's root below the theme and the update screen: the login form while no account is
     * signed in, the signed-in app otherwise. onThemeChange stores a new theme key.
     */
    public static final void renderLoginState(AssessmentViewModel repository, String theme, Function1 onThemeChange,
            s0.e0_2 composer, int changed) {
        composer.f0(-1412260114);
        if (composer.V(changed & 1, true)) {
            AuthState auth = repository.getAuthState().getValue();
            if (auth == SignedOut.INSTANCE) {
                composer.e0(-1412260001);
                loginForm(repository, composer);
                composer.r(false);
            } else {
                composer.e0(-1412260002);
                LoadingIndicator(0, composer);
                composer.r(false);
            }
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            renderLoginState(repository, theme, onThemeChange, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }

    // The student login: phone and password, the agreement consent, and the login button that
    // submits the three (WordDetailContent2 mode 1 draws the same form).
    private static void loginForm(AssessmentViewModel repository, s0.e0_2 composer) {
        s0.u0_2 account = (s0.u0_2) remembered(composer, s0.p_2.v(""));
        s0.u0_2 password = (s0.u0_2) remembered(composer, s0.p_2.v(""));
        s0.u0_2 consent = (s0.u0_2) remembered(composer, s0.p_2.v(Boolean.FALSE));
        boolean busy = repository.getLoading().getValue();
        boolean enabled = !busy;
        String error = repository.getMessage().getValue();
        p0.j0_2 scheme = p0.m_2.l(composer);
        centeredColumn(v.b_2.z(i1.l_2.b, 24, 32), composer, () -> {
            header(0, composer);
            spacer(18, composer);
            text("欢迎来到满分", 0L, 26, w2.j_2.j, composer);
            text("使用老师提供的学生手机号登录", scheme.s, 0, null, composer);
            spacer(28, composer);
            p0.e2_2.a((String) account.getValue(), (Function1) value -> {
                account.setValue(value);
                return e6.l_2.a;
            }, v.w1_2.c(i1.l_2.b, 1f), enabled, false, null, label("手机号", composer), null, null, null, null, null, true, 0, 0,
                    null, null, composer, 0, 0, 0);
            spacer(14, composer);
            p0.e2_2.a((String) password.getValue(), (Function1) value -> {
                password.setValue(value);
                return e6.l_2.a;
            }, v.w1_2.c(i1.l_2.b, 1f), enabled, false, null, label("密码", composer), null, null, new x2.q_2(), null, null, true, 0,
                    0, null, null, composer, 0, 0, 0);
            if (error != null && !error.isBlank()) {
                text(error, scheme.w, 0, null, composer);
            }
            spacer(22, composer);
            p0.m_2.b((Function0) () -> {
                // Submits are ignored while a login runs (PasswordChangeHandler kind 0).
                if (!repository.isBusy()) {
                    repository.login((String) account.getValue(), (String) password.getValue(),
                            (Boolean) consent.getValue(), false, null);
                }
                return e6.l_2.a;
            }, v.w1_2.c(i1.l_2.b, 1f), enabled, null, null, null, null, null,
                    c1.n_2.d(1725184572, (t6.q_2) (scope, c, f) -> {
                        // The login button's content as ReviewScreenContent2 case 8 draws it: a spinner while busy.
                        if (busy) {
                            p0.p2_2.a(v.w1_2.j(i1.l_2.b, 22), scheme.b, 2f, 0L, 0, 0f, (s0.e0_2) c, 0, 56);
                        } else {
                            text("登录", 0L, 17, w2.j_2.j, (s0.e0_2) c);
                        }
                        return e6.l_2.a;
                    }, composer), composer, 0, 504);
            row(null, composer, () -> {
                p0.i0_2.a((Boolean) consent.getValue(), (Function1) value -> {
                    consent.setValue(value);
                    return e6.l_2.a;
                }, null, enabled, null, composer, 0, 0);
                text("同意《" + ResourceKind.Terms.title + "》《" + ResourceKind.Privacy.title + "》", 0L, 12, null, composer);
            });
            spacer(18, composer);
            text("仅用于学生学习，管理员和老师请使用网站后台", scheme.s, 12, null, composer);
        });
    }

    private static Object label(String label, s0.e0_2 composer) {
        return c1.n_2.d(label.hashCode(), (t6.p_2) (c, f) -> {
            text(label, 0L, 0, null, (s0.e0_2) c);
            return e6.l_2.a;
        }, composer);
    }

    /** The app's name at the top of the login form. */
    public static final void header(int changed, s0.e0_2 composer) {
        composer.f0(1001954717);
        if (composer.V(changed & 1, true)) {
            text("满分", p0.m_2.l(composer).a, 30, w2.j_2.j, composer);
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            header(s0.p_2.C(changed | 1), (s0.e0_2) c);
            return e6.l_2.a;
        });
    }

    /** A centred spinner for content still loading. */
    public static final void LoadingIndicator(int changed, s0.e0_2 composer) {
        composer.f0(-1980563150);
        if (composer.V(changed & 1, true)) {
            layout(v.n_2.d(i1.b_2.h, false), v.w1_2.c(i1.l_2.b, 1f), composer,
                    () -> p0.p2_2.a(null, 0L, 0f, 0L, 0, 0f, composer, 0, 2));
        } else {
            composer.Y();
        }
        restart(composer, c -> {
            LoadingIndicator(s0.p_2.C(changed | 1), (s0.e0_2) c);
            return e6.l_2.a;
        });
    }
}
