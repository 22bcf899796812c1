/*
 * Draws a status area as a callable that takes a scope, a composer and a change mask. Modes 0 to 5
 * pass message, loading and onRetry unchanged to EvaluationUtils.ProgressRow. Every other mode,
 * including the 6 that the three-argument constructor fixes, makes one of three
 * EvaluationUtils.TextActionButton calls: first for loading, then for a non-null message, then an
 * empty case. Only the non-null message case passes a button label and onRetry. Each path returns
 * e6.l_2.a.
 */
package app.practice;

public final class StatusMessageContent implements t6.q_2 {
    /**
     * Values 0 to 5 select ProgressRow, and every other value, negative ones included, reaches the
     * default branch.
     */
    public final int mode;
    public final boolean loading;
    public final String message;
    public final t6.a_2 onRetry;

    /**
     * This form always sets mode 6, so the instance always uses the TextActionButton branch; its
     * order is (message, callback, boolean), while the four-argument form takes the boolean before
     * the callback.
     */
    public StatusMessageContent(String message, t6.a_2 callback, boolean z) {
        super();
        this.mode = 6;
        this.loading = z;
        this.message = message;
        this.onRetry = callback;
    }

    /**
     * The caller's mode decides the branch: for example, 3 gives ProgressRow and 9 gives the
     * default branch.
     */
    public StatusMessageContent(String message, boolean z, t6.a_2 callback, int mode) {
        super();
        this.mode = mode;
        this.message = message;
        this.loading = z;
        this.onRetry = callback;
    }

    @Override
    public final Object e(Object scope, Object composerObj, Object changed) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                x.c_2 scope2 = (x.c_2) scope;
                s0.e0_2 composer = (s0.e0_2) composerObj;
                int t = ((Integer) changed).intValue();
                scope2.getClass();
                // Every mode uses the same gate; for example, t = 16 gives V(0, false), and a
                // false result runs only Y().
                if (composer.V(t & 1, (t & 17) != 16)) {
                    String lambda = message;
                    boolean loading = this.loading;
                    t6.a_2 function0 = onRetry;
                    s0.e0_2 composer2 = composer;
                    int changedParam1 = 0;
                    // Modes 0 to 5 are identical, each passing its three fields and a change mask
                    // of 0 to ProgressRow.
                    EvaluationUtils.ProgressRow(lambda, loading, function0, composer2, changedParam1);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 1: {
                x.c_2 scope2 = (x.c_2) scope;
                s0.e0_2 composer = (s0.e0_2) composerObj;
                int t = ((Integer) changed).intValue();
                scope2.getClass();
                if (composer.V(t & 1, (t & 17) != 16)) {
                    String lambda = message;
                    boolean loading = this.loading;
                    t6.a_2 function0 = onRetry;
                    s0.e0_2 composer2 = composer;
                    int changedParam1 = 0;
                    EvaluationUtils.ProgressRow(lambda, loading, function0, composer2, changedParam1);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 2: {
                x.c_2 scope2 = (x.c_2) scope;
                s0.e0_2 composer = (s0.e0_2) composerObj;
                int t = ((Integer) changed).intValue();
                scope2.getClass();
                if (composer.V(t & 1, (t & 17) != 16)) {
                    String lambda = message;
                    boolean loading = this.loading;
                    t6.a_2 function0 = onRetry;
                    s0.e0_2 composer2 = composer;
                    int changedParam1 = 0;
                    EvaluationUtils.ProgressRow(lambda, loading, function0, composer2, changedParam1);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 3: {
                x.c_2 scope2 = (x.c_2) scope;
                s0.e0_2 composer = (s0.e0_2) composerObj;
                int t = ((Integer) changed).intValue();
                scope2.getClass();
                if (composer.V(t & 1, (t & 17) != 16)) {
                    String lambda = message;
                    boolean loading = this.loading;
                    t6.a_2 function0 = onRetry;
                    s0.e0_2 composer2 = composer;
                    int changedParam1 = 0;
                    EvaluationUtils.ProgressRow(lambda, loading, function0, composer2, changedParam1);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 4: {
                x.c_2 scope2 = (x.c_2) scope;
                s0.e0_2 composer = (s0.e0_2) composerObj;
                int t = ((Integer) changed).intValue();
                scope2.getClass();
                if (composer.V(t & 1, (t & 17) != 16)) {
                    String lambda = message;
                    boolean loading = this.loading;
                    t6.a_2 function0 = onRetry;
                    s0.e0_2 composer2 = composer;
                    int changedParam1 = 0;
                    EvaluationUtils.ProgressRow(lambda, loading, function0, composer2, changedParam1);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 5: {
                x.c_2 scope2 = (x.c_2) scope;
                s0.e0_2 composer = (s0.e0_2) composerObj;
                int t = ((Integer) changed).intValue();
                scope2.getClass();
                if (composer.V(t & 1, (t & 17) != 16)) {
                    String lambda = message;
                    boolean loading = this.loading;
                    t6.a_2 function0 = onRetry;
                    s0.e0_2 composer2 = composer;
                    int changedParam1 = 0;
                    EvaluationUtils.ProgressRow(lambda, loading, function0, composer2, changedParam1);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            default: {
                x.c_2 scope2 = (x.c_2) scope;
                s0.e0_2 composer = (s0.e0_2) composerObj;
                int t = ((Integer) changed).intValue();
                scope2.getClass();
                if (composer.V(t & 1, (t & 17) != 16)) {
                    // loading is tested before message, so loading true with a non-null message
                    // shows the first block and leaves out the onRetry action.
                    if (loading) {
                        // Each arm calls e0 with its own integer and closes with r(false) inside
                        // the arm, so each of the three arms is balanced on its own.
                        composer.e0(-620538121);
                        EvaluationUtils.TextActionButton("\u6b63\u5728\u8bfb\u53d6\u4f5c\u4e1a",
                                "\u8bf7\u7a0d\u5019\u3002", null, null, null, composer, 0x36, 0x1c);
                        composer.r(false);
                    } else if (message != null) {
                        composer.e0(-620535874);
                        // message's text is never drawn here; only being non-null selects this
                        // block, the one arm given a label literal and onRetry, with masks 0xc36
                        // and 0x4 instead of 0x36 and 0x1c.
                        EvaluationUtils.TextActionButton("\u4f5c\u4e1a\u8bfb\u53d6\u5931\u8d25",
                                "\u6682\u65f6\u65e0\u6cd5\u53d6\u5f97\u4f5c\u4e1a\uff0c\u8bf7\u91cd\u8bd5\u3002",
                                null, "\u91cd\u8bd5", onRetry, composer, 0xc36, 0x4);
                        composer.r(false);
                    } else {
                        composer.e0(-620531775);
                        // Reached when loading is false and message is null, with no action
                        // attached.
                        EvaluationUtils.TextActionButton("\u6682\u65e0\u4f5c\u4e1a",
                                "\u8001\u5e08\u5b89\u6392\u6bcf\u65e5\u4f5c\u4e1a\u540e\u4f1a\u663e\u793a\u5728\u8fd9\u91cc\u3002",
                                null, null, null, composer, 0x36, 0x1c);
                        composer.r(false);
                    }
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
        }
    }
}
