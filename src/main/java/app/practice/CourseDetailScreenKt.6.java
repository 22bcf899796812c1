package app.practice;

import app.render.ContentRenderer;
import app.ui2.IllustrationLoader;

public abstract class CourseDetailScreenKt {

    public static final void wordIllustration(String word, boolean hiddenScene, boolean snippet, s0.e0_2 $composer, int $changed, int $default) {
        $composer.f0(471289958);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // The low two bits describe word: 4 when it differs from the stored value and 2 when it
        // matches, unless the caller already set them.
        if (($changed & 6) == 0) {
            dirty = ($composer.h(word) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // A defaulted parameter is marked 48 or 384, so its slot never reads as changed (32 or
        // 256).
        int hiddenSceneDefault = $default & 2;
        if (hiddenSceneDefault != 0) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= $composer.i(hiddenScene) ? 32 : 16;
        }
        int snippetDefault = $default & 4;
        if (snippetDefault != 0) {
            dirty |= 384;
        } else if (($changed & 384) == 0) {
            dirty |= $composer.i(snippet) ? 256 : 128;
        }
        s0.l1_2 endRestartGroup;
        // 147 masks bit 1 plus the low code of each parameter slot (2, 16, 128), so this
        // comparison is false only when bit 1 is clear and all three slots hold those low codes.
        if ($composer.V(dirty & 1, (dirty & 147) != 146)) {
            if (hiddenSceneDefault != 0) {
                hiddenScene = false;
            }
            if (snippetDefault != 0) {
                snippet = false;
            }
            if (snippet) {
                $composer.e0(-48823566);
                illustrationStatus("\u2026", hiddenScene, $composer, dirty & 112 | 6, 0);
                $composer.r(false);
                endRestartGroup = $composer.v();
                if (endRestartGroup != null) {
                    // Each exit path passes a different final index (0 to 3) to the restart
                    // lambda.
                    endRestartGroup.d = new IllustrationRestartLambda(word, hiddenScene, snippet, $changed, $default, 0);
                    return;
                }
                return;
            }
            $composer.e0(-201466884);
            $composer.r(false);
            if (word == null || c7.l_2.J0(word)) {
                $composer.e0(-48717577);
                illustrationStatus(null, hiddenScene, $composer, dirty & 112, 1);
                $composer.r(false);
                endRestartGroup = $composer.v();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new IllustrationRestartLambda(word, hiddenScene, snippet, $changed, $default, 1);
                    return;
                }
                return;
            }
            $composer.e0(-201466884);
            $composer.r(false);
            int wordFlags = dirty & 14;
            int hiddenSceneFlags = dirty & 112;
            // The stored state is rebuilt only when word or hiddenScene reports changed, or when
            // the slot is still empty.
            boolean invalid$iv = (wordFlags == 4) | (hiddenSceneFlags == 32);
            Object it$iv = $composer.S();
            s0.c_2 empty = s0.j_2.a;
            if (invalid$iv || it$iv == empty) {
                // With hiddenScene set, the state starts at null whatever the word is.
                it$iv = s0.p_2.v(hiddenScene ? null : word);
                $composer.o0(it$iv);
            }
            s0.u0_2 surfaceState$iv = (s0.u0_2) it$iv;
            // The loader is also rebuilt when the state object itself differs, so it always writes
            // into the current state.
            boolean zChanged = (hiddenSceneFlags == 32) | $composer.h(surfaceState$iv) | (wordFlags == 4);
            Object it$iv2 = $composer.S();
            if (zChanged || it$iv2 == empty) {
                it$iv2 = new IllustrationLoader(hiddenScene, word, surfaceState$iv, null);
                $composer.o0(it$iv2);
            }
            s0.p_2.g(word, Boolean.valueOf(hiddenScene), (t6.p_2) it$iv2, $composer);
            // While the state is null, the same status text as the snippet path is shown instead
            // of the image.
            if (surfaceState$iv.getValue() == null) {
                $composer.e0(-48233326);
                illustrationStatus("\u2026", hiddenScene, $composer, hiddenSceneFlags | 6, 0);
                $composer.r(false);
                endRestartGroup = $composer.v();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new IllustrationRestartLambda(word, hiddenScene, snippet, $changed, $default, 2);
                    return;
                }
                return;
            }
            $composer.e0(-201466884);
            $composer.r(false);
            ContentRenderer.showImageContent(surfaceState$iv.getValue(), "\u8bcd\u4e49\u63d2\u56fe", v.w1_2.j(i1.l_2.b, 108),
                    c1.n_2.d(1065961791, new IllustrationSlotLambda(0, hiddenScene), $composer),
                    c1.n_2.d(450011977, new IllustrationSlotLambda(1, hiddenScene), $composer),
                    f2.h_2.b, $composer, 1597872);
        } else {
            $composer.Y();
        }
        endRestartGroup = $composer.v();
        if (endRestartGroup == null) {
            return;
        }
        // Re-invokes this composable when its scope is recomposed
        endRestartGroup.d = new IllustrationRestartLambda(word, hiddenScene, snippet, $changed, $default, 3);
    }
}
