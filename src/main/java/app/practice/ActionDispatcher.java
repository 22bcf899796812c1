/*
 * Maps an integer kind, fixed at construction, to one of thirty drawing branches run through a
 * three-argument callback. Each call casts the second argument to the composer and the third to an
 * Integer bit set, then tests two bits of that set through composer.V. If the test passes, the
 * branch draws a fixed label, a hint message, a card or a section body; if it fails, it calls
 * composer.Y() instead. Every branch returns the same e6.l_2.a value, so the caller learns only
 * that the call finished.
 */
package app.practice;

/**
 * Composable content lambdas (button labels, placeholder messages, cards); {@link #kind} selects which one is drawn.
 */
public final class ActionDispatcher implements t6.q_2 {
    /**
     * Picks the branch in e on every call. Because it is final, one instance always draws the same
     * block. Values 0 to 28 each have their own branch, and any other value, such as 29 or -1,
     * takes the default branch.
     */
    public final int kind;

    /**
     * Accepts any int without checking it, so an out-of-range kind is not an error; it simply
     * selects the default branch.
     */
    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch has the same shape: cast the arguments, test the changed bits, either draw or
     * call Y, then return e6.l_2.a. A new kind should copy that shape under its own case label.
     */
    @Override
    public final Object e(Object scope, Object composerObject, Object changedObject) {
        // Case labels match by value, not by where they are written. The default written first is
        // taken only when kind matches none of 0 to 28.
        switch (this.kind) {
            default: {
                // Throws ClassCastException if the second argument is not an s0.e0_2, because no
                // branch checks the type before casting.
                s0.e0_2 composer = (s0.e0_2) composerObject;
                // Unboxing throws NullPointerException when changedObject is null and
                // ClassCastException when it is not an Integer.
                int changed = (Integer) changedObject;
                // Draw only when the composer cannot skip this group.
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Draws a plain fixed label. The trailing 6, 0 and 0x3FFFE are the same in
                    // every plain-label branch, so those branches differ only in their string.
                    p0.r3_2.b("\u8fdb\u5165\u672c\u4efd\u8003\u8bd5\u51c6\u5907", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    // Runs instead of drawing when V returns false. The return below is reached
                    // either way.
                    composer.Y();
                }
                // All branches return this one shared value, so a caller cannot tell from the
                // result which kind ran or whether anything was drawn.
                return e6.l_2.a;
            }
            case 28: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                // The second test is false only when bit 0 is clear and bit 4 is set. For changed
                // 16, 16 & 0x11 is 16, so the test is false. For changed 17 the result is 17 and
                // for changed 0 it is 0, so both are true. Bit 0 is passed separately as changed &
                // 1.
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    p0.r3_2.b("\u67e5\u770b\u672c\u4eba\u8fd9\u6b21\u7ed3\u679c", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 27: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    p0.r3_2.b("\u5173\u95ed", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 26: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    p0.r3_2.b("\u8fdb\u5165\u672c\u9879\u4f5c\u4e1a", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 25: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                // A plain-label branch: only the string literal differs from the neighbouring
                // kinds.
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    p0.r3_2.b("\u786e\u8ba4\u5e76\u767b\u5f55", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 24: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Unlike the plain labels, this call fills the second, third, fourth and
                    // seventh arguments. They are a modifier chain, a field s read from the value
                    // that composer.l(p0.k0_2.a) returns, d5.g_2.I(12) and new d3.k_2(3). Its flag
                    // values, 0x6036 and 0x3FBE8, also differ from the 6 and 0x3FFFE used by the
                    // plain labels.
                    p0.r3_2.b("\u00a9 2026 \u793a\u4f8b\u6559\u80b2",
                            v.b_2.C(v.w1_2.c(i1.l_2.b, 1.0f), 0.0f, 22, 0.0f, 0.0f, 0xD),
                            ((p0.j0_2) composer.l(p0.k0_2.a)).s, d5.g_2.I(12), null, 0L, new d3.k_2(3), 0L, 0, false, 0,
                            0, null, composer, 0x6036, 0, 0x3FBE8);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 23: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    p0.r3_2.b("\u5b89\u5168\u9000\u51fa", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 22: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // A plain-label branch with its own string and no shared arguments, so it can
                    // be edited without affecting any other kind.
                    p0.r3_2.b("\u6e05\u7406\u5168\u90e8\u79bb\u7ebf\u8bfe\u7a0b", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 21: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    p0.r3_2.b("\u79fb\u9664\u4e0b\u8f7d", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 20: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Same call shape as kind 28; only the literal passed as the first argument
                    // differs.
                    p0.r3_2.b("\u67e5\u770b\u672c\u4efd\u8003\u8bd5\u5b89\u6392", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 19: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Draws a card through p0.m_2.c rather than a text label, passing
                    // ReportUtils.cardContent as its content. The values b0.e_2.a(9),
                    // p0.m_2.j(p1.s_2.c, composer, 6) and p0.m_2.k(0, 62) are computed afresh each
                    // time this branch draws. The flags are 0x30000 and 0x11.
                    p0.m_2.c(null, b0.e_2.a(9), p0.m_2.j(p1.s_2.c, composer, 6), p0.m_2.k(0, 62), ReportUtils.cardContent, composer, 0x30000, 0x11);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 18: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Hands all drawing to AssessmentHelper.sectionBody with 0 as the first
                    // argument. The bit test still happens here, so sectionBody is not called when
                    // V returns false.
                    AssessmentHelper.sectionBody(0, composer);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 17: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Kinds 17 and 14 pass the identical string and so draw the same label. Each
                    // keeps its own copy, so editing one leaves the other unchanged.
                    p0.r3_2.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 16: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    p0.r3_2.b("\u9000\u51fa\u767b\u5f55", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 15: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    p0.r3_2.b("\u91cd\u65b0\u68c0\u67e5", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 14: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Uses the same literal as kind 17. The duplication means the two kinds must
                    // be edited separately if both should change.
                    p0.r3_2.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 13: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    p0.r3_2.b("\u786e\u8ba4\u6e05\u7406", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 12: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    p0.r3_2.b("\u67e5\u770b\u672c\u9879\u4f5c\u4e1a", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 11: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // The hint branches, kinds 5, 7, 9, 10 and 11, all call
                    // AssessmentHelper.hintMessage with a title, a body text, null, 0x36 and 4.
                    // Only the two strings differ between them.
                    AssessmentHelper.hintMessage("\u6682\u65e0\u8bbe\u5907\u8bb0\u5f55", "\u91cd\u65b0\u8fdb\u5165\u672c\u9875\u53ef\u83b7\u53d6\u6700\u65b0\u767b\u5f55\u8bbe\u5907\u3002", null, composer, 0x36, 4);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 10: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // A hint branch: the title and body strings are the only values that differ
                    // from the other hint kinds.
                    AssessmentHelper.hintMessage("\u6682\u65e0\u5b66\u4e60\u8ba1\u5212", "\u8001\u5e08\u5236\u5b9a\u540e\u4f1a\u663e\u793a\u5728\u8fd9\u91cc", null, composer, 0x36, 4);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 9: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    AssessmentHelper.hintMessage("\u6682\u65e0\u9690\u79c1\u7533\u8bf7", "\u63d0\u4ea4\u548c\u64a4\u9500\u8bf7\u5728\u6b63\u5f0f\u7f51\u7ad9\u8d26\u53f7\u9875\u9762\u5b8c\u6210", null, composer, 0x36, 4);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 8: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // A plain-label branch with the standard 6, 0 and 0x3FFFE trailing values.
                    p0.r3_2.b("\u524d\u5f80\u5b98\u7f51\u529e\u7406\u9690\u79c1\u7533\u8bf7", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 7: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    AssessmentHelper.hintMessage("\u6682\u65e0\u5f85\u786e\u8ba4\u534f\u8bae", "\u4e0a\u6b21\u8bfb\u53d6\u672a\u8fd4\u56de\u5f85\u786e\u8ba4\u9879", null, composer, 0x36, 4);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 6: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Besides kind 24, this is the only text branch that fills extra arguments.
                    // The third is built by p1.y_2.d from a long constant, and the fourth is
                    // d5.g_2.I(12), the same call kind 24 makes. Its flags are 0x6186 and 0x3FFEA
                    // instead of the plain-label values.
                    p0.r3_2.b("\u4ee5\u4e0b\u4e3a\u4e0a\u6b21\u8bfb\u53d6\u7684\u8bb0\u5f55", null,
                            p1.y_2.d(4284773515L), d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0x6186, 0, 0x3FFEA);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 5: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // A hint branch with the same trailing null, 0x36 and 4 as kinds 7, 9, 10 and
                    // 11.
                    AssessmentHelper.hintMessage("\u6b63\u5728\u8bfb\u53d6\u534f\u8bae\u4e0e\u9690\u79c1\u8bb0\u5f55", "\u8bfb\u53d6\u5b8c\u6210\u524d\u4e0d\u5224\u5b9a\u534f\u8bae\u6216\u7533\u8bf7\u72b6\u6001", null, composer, 0x36, 4);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 4: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // A plain-label branch; the short literal is the only difference from kind 3.
                    p0.r3_2.b("\u7acb\u5373\u66f4\u65b0", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 3: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    p0.r3_2.b("\u91cd\u8bd5", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 2: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                // The same bit test as the other branches guards this call, so TextActionButton is
                // skipped entirely when V returns false.
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Kind 2 draws through EvaluationUtils.TextActionButton (the loading message), not a plain label, and
                    // leaves its three optional arguments null.
                    EvaluationUtils.TextActionButton("\u6b63\u5728\u8bfb\u53d6\u8d26\u6237\u4fe1\u606f", "\u8bf7\u7a0d\u5019\u3002", null, null, null, composer, 0x36, 0x1C);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 1: {
                s0.e0_2 composer = (s0.e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // A plain-label branch. Its string is close to kind 0's but not identical, so
                    // the two kinds draw different labels.
                    p0.r3_2.b("\u6062\u590d\u9ed8\u8ba4\u5934\u50cf", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            // Case 0 has no body and is the last label, so control leaves the switch and runs the
            // block below. Every other branch returns first, so only kind 0 reaches that block.
            case 0: 
        }
        // Repeats the cast and bit-test steps of each case above. If a case were added after case
        // 0 without a break, kind 0 would fall into that case instead of reaching here.
        s0.e0_2 composer = (s0.e0_2) composerObject;
        int changed = (Integer) changedObject;
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            // Draws the label for kind 0 with the standard plain-label trailing values.
            p0.r3_2.b("\u6362\u4e00\u4e2a\u9ed8\u8ba4\u5934\u50cf", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
        } else {
            composer.Y();
        }
        // Returns the same shared value as every branch above, which keeps kind 0
        // indistinguishable from the other kinds to the caller.
        return e6.l_2.a;
    }
}
