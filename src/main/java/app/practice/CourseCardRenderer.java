/*
 * Draws a course card's cover, choosing between a remote image URL, cover bytes loaded for the
 * course, and a generated gradient card built from the course's text fields. renderCourseItem is
 * the entry point: it vets coverUrl, reads the CourseTabs.cacheState local, and routes to
 * renderCachedCover, renderCover or renderCourseInfo. The two byte-based renderers show
 * renderCoverLoading until bytes arrive. Each method opens a group with a fixed key, keeps values
 * in slots read by composer.S and written by composer.o0, brackets each branch between e0 and
 * r(false), and ends by handing the recompose scope a callback built from its own arguments.
 */
package app.practice;

import android.content.Context;

import app.learning2.CourseSummary;
import app.ui2.CoverRenderCallback;
import app.ui2.MultiLambda;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class CourseCardRenderer {
    /**
     * Read in renderCourseItem through composer.l and cast to CoverState for renderCachedCover; it
     * is built once in the static block from a p0.b1_2 made with 17, and the small variant with
     * 16.
     */
    public static final s0.g2_2 coverShapeLarge;
    public static final s0.g2_2 coverShapeSmall;

    static {
        p0.b1_2 largeFactory = new p0.b1_2(17);
        coverShapeLarge = new s0.g2_2(largeFactory);
        p0.b1_2 smallFactory = new p0.b1_2(16);
        coverShapeSmall = new s0.g2_2(smallFactory);
    }

    /**
     * Shows cover bytes produced for the summary by an androidx.lifecycle.e0_2 loader, or the
     * loading placeholder while none exist. The loader gets the remembered state, which starts at
     * null, and is passed to s0.p_2.h with courseSummary. An image request is then built from
     * whatever bytes that state holds.
     */
    public static final void renderCover(CourseSummary courseSummary, s0.e0_2 composer, int i) {
        composer.f0(1086999558);
        int dirty;
        // Bits 1–2 of i describe courseSummary; when the caller left them 0 they are filled from
        // composer.j(courseSummary), 4 if it returns true and 2 otherwise. For example, i = 0 with
        // j true gives dirty = 4.
        if ((i & 6) == 0) {
            dirty = (composer.j(courseSummary) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // The second argument to composer.V is false only when the summary bits read 2: dirty = 2
        // gives 2 & 3 = 2, while dirty = 4 gives 0. When V returns false, the else branch calls
        // composer.Y instead of drawing.
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.l(i2.k0_2.b);
            // The group key chains courseId, authorizationId, publicationId, coverRevision and
            // localPackage through composer.J, so these five fields together tag this group's
            // stored slots.
            composer.c0(929527778, composer.J(composer.J(composer.J(composer.J(courseSummary.courseId, courseSummary.authorizationId), courseSummary.publicationId), courseSummary.coverRevision), courseSummary.localPackage));
            Object remembered = composer.S();
            h5.g_2 imageRequest = null;
            s0.c_2 empty = s0.j_2.a;
            // A slot equal to s0.j_2.a has not been filled yet. The state is then created once
            // holding null, so the first frame shows the placeholder.
            if (remembered == empty) {
                remembered = s0.p_2.v(null);
                composer.o0(remembered);
            }
            s0.f2_2 mutableState = (s0.u0_2) remembered;
            // The loader is rebuilt when the context or the summary differs. The non-short-circuit
            // | makes both composer.j calls run every time.
            boolean loaderChanged = composer.j(context) | composer.j(courseSummary);
            Object loader = composer.S();
            if (loaderChanged || loader == empty) {
                androidx.lifecycle.e0_2 coverLoader = new androidx.lifecycle.e0_2(context, courseSummary, mutableState, null, 12);
                composer.o0(coverLoader);
                loader = coverLoader;
            }
            s0.p_2.h(courseSummary, composer, (t6.p_2) loader);
            // The request slot is refreshed when the bytes array or the context changes. While the
            // state still holds null, the stored request is null, and that selects the placeholder
            // below.
            boolean requestChanged = composer.h((byte[]) mutableState.getValue()) | composer.h(context);
            Object request = composer.S();
            if (requestChanged || request == empty) {
                byte[] bytes = (byte[]) mutableState.getValue();
                if (bytes != null) {
                    h5.d_2 imageRequestBuilder = new h5.d_2(context);
                    imageRequestBuilder.c = bytes;
                    // Only builder field k is set to h5.b_2.DISABLED here, whereas
                    // renderCachedCover sets i, j and k.
                    imageRequestBuilder.k = h5.b_2.DISABLED;
                    imageRequest = imageRequestBuilder.a();
                }
                composer.o0(imageRequest);
                request = imageRequest;
            }
            h5.g_2 coverRequest = (h5.g_2) request;
            if (coverRequest == null) {
                composer.e0(929545407);
                renderCoverLoading(0, composer);
                composer.r(false);
            } else {
                composer.e0(-1248819123);
                // The description is the display title followed by 课本封面 ("textbook cover"); a
                // title "Reader 3" gives "Reader 3课本封面".
                w0.a_2.a(coverRequest, courseSummary.getDisplayTitle() + "课本封面", v.w1_2.c, ContentUtils.FIRST_SCALE, ContentUtils.SECOND_SCALE, f2.h_2.b, composer, 1597824);
                composer.r(false);
            }
            composer.r(false);
        } else {
            composer.Y();
        }
        // This runs on both the drawn and the skipped path, so the scope always receives a
        // PlanActionButton holding the same summary and flags. Selector 1 is used here and 0 in
        // renderCourseInfo.
        s0.l1_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new PlanActionButton(courseSummary, i, 1);
        }
    }

    /**
     * Builds a box modifier from the given modifier, b0.e_2.a(14) and a background, then fills the
     * box from one cover source. With caching off the box stays empty. A local-only course, or one
     * with a localPackage, goes to renderCachedCover. Otherwise a media-API cover also goes to
     * renderCachedCover, a vetted https URL is loaded directly, a course the primary repository
     * finds uses renderCover, and any other course gets the generated renderCourseInfo card.
     */
    public static final void renderCourseItem(CourseSummary courseSummary, i1.o_2 modifier, s0.e0_2 composer, int i) {
        String coverUrl = courseSummary.coverUrl;
        composer.f0(-1482834740);
        int dirty;
        int dirtyWithModifier;
        if ((i & 6) == 0) {
            dirty = (composer.j(courseSummary) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Bits 4–5 carry the modifier the same way: 32 if composer.h(modifier) is true, else 16.
        // For example, i = 0 with both checks true gives 4 | 32 = 36, and 36 & 19 = 0, which is
        // not 18, so the body runs.
        if ((i & 48) == 0) {
            dirtyWithModifier = dirty | (composer.h(modifier) ? 32 : 16);
        } else {
            dirtyWithModifier = dirty;
        }
        if (composer.V(dirtyWithModifier & 1, (dirtyWithModifier & 19) != 18)) {
            b0.d_2 shape = b0.e_2.a(14);
            // Only an https URL with a host, no user info and no nested scheme is loaded directly.
            String safeCoverUrl = null;
            // A null coverUrl, an empty result from c7.l_2.b1, or a string that URI rejects leaves
            // safeCoverUrl null. A constructor failure is held as e6.g_2 and then mapped to a null
            // URI, so it never propagates.
            if (coverUrl != null) {
                String trimmed = c7.l_2.b1(coverUrl).toString();
                if (trimmed.length() > 0) {
                    Object parsed;
                    try {
                        parsed = new URI(trimmed);
                    } catch (Throwable th) {
                        parsed = new e6.g_2(th);
                    }
                    URI uri = (URI) (parsed instanceof e6.g_2 ? null : parsed);
                    if (uri != null && c7.s_2.p0(uri.getScheme(), "https")) {
                        String host = uri.getHost();
                        if (host != null && !c7.l_2.J0(host) && uri.getUserInfo() == null) {
                            String rawPath = uri.getRawPath();
                            if (!c7.l_2.y0(rawPath == null ? "" : rawPath, "://", false)) {
                                safeCoverUrl = trimmed;
                            }
                        }
                    }
                }
            }
            // Read before the box node is emitted; false leaves the box with no content at all.
            boolean cacheEnabled = (Boolean) composer.l(CourseTabs.cacheState);
            i1.o_2 boxModifier = q.o_2.f(m1.g_2.a(modifier, shape), p1.s_2.c, p1.y_2.b);
            f2.s0_2 measurePolicy = v.n_2.d(i1.b_2.h, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            c1.l_2 localMap = composer.n();
            i1.o_2 materializedModifier = i1.a_2.c(boxModifier, composer);
            h2.e_2 nodeConstructor = h2.f_2.b;
            // The box node is created through nodeConstructor when composer.S is true, otherwise
            // composer.r0 is called. Measure policy, locals, key hash and the modifier are then
            // applied through the h2.f_2 setters.
            composer.h0();
            if (composer.S) {
                composer.m(nodeConstructor);
            } else {
                composer.r0();
            }
            s0.p_2.B(measurePolicy, composer, h2.f_2.f);
            s0.p_2.B(localMap, composer, h2.f_2.e);
            s0.p_2.B(compositeKeyHash, composer, h2.f_2.g);
            s0.p_2.x(composer, h2.f_2.h);
            s0.p_2.B(materializedModifier, composer, h2.f_2.d);
            if (!cacheEnabled) {
                composer.e0(-1941026474);
                composer.r(false);
            } else if (!courseSummary.localOnly && courseSummary.localPackage == null) {
                Object isMediaPath;
                try {
                    // A null coverUrl is parsed as an empty string. Any parse failure becomes
                    // e6.g_2 and is then treated as false, so the URL branch is tried.
                    String rawPath2 = new URI(coverUrl == null ? "" : coverUrl).getRawPath();
                    isMediaPath = rawPath2 != null && c7.s_2.u0(rawPath2, "/api/v1/student/course-package-media/", false);
                } catch (Throwable th) {
                    isMediaPath = new e6.g_2(th);
                }
                // A cover whose raw path passes the course-package-media test, for example
                // /api/v1/student/course-package-media/42.png, skips direct URL loading and uses
                // renderCachedCover.
                if (!(Boolean) (isMediaPath instanceof e6.g_2 ? Boolean.FALSE : isMediaPath)) {
                    if (safeCoverUrl != null) {
                        composer.e0(-42049582);
                        w0.a_2.a(safeCoverUrl, courseSummary.getDisplayTitle() + "课本封面", v.w1_2.c, ContentUtils.FIRST_ALIGN, ContentUtils.SECOND_ALIGN, f2.h_2.b, composer, 1597824);
                        composer.r(false);
                    } else {
                        composer.e0(-41684526);
                        Context context = (Context) composer.l(i2.k0_2.b);
                        // When the primary repository returns an entry for this course,
                        // renderCover draws its bytes; with no entry, the generated text card is
                        // drawn.
                        if (CourseRepository.primary.findCourseEntry(context, courseSummary) != null) {
                            composer.e0(-1941002511);
                            // Only the summary bits (mask 14) are forwarded, because the child
                            // takes no modifier.
                            renderCover(courseSummary, composer, dirtyWithModifier & 14);
                            composer.r(false);
                        } else {
                            composer.e0(-1941000816);
                            renderCourseInfo(courseSummary, composer, dirtyWithModifier & 14);
                            composer.r(false);
                        }
                        composer.r(false);
                    }
                } else {
                    composer.e0(-1941022698);
                    renderCachedCover(courseSummary, (CoverState) composer.l(coverShapeLarge), composer, dirtyWithModifier & 14);
                    composer.r(false);
                }
            } else {
                composer.e0(-1941022698);
                renderCachedCover(courseSummary, (CoverState) composer.l(coverShapeLarge), composer, dirtyWithModifier & 14);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Y();
        }
        s0.l1_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            // The restart callback captures the summary, the modifier and the caller's original
            // flags, not the computed dirty bits.
            recomposeScope.d = new RecordingStepContent(courseSummary, modifier, i, 0)::invoke;
        }
    }

    /**
     * Builds a FallbackCourseCoverDescriptor from title, versionLabel, catalogName, grade and the
     * counts, and draws it as a gradient card. The card holds a badge surface, a title and a
     * summary line in a padded column over a drawn background.
     */
    public static final void renderCourseInfo(CourseSummary courseSummary, s0.e0_2 composer, int i) {
        composer.f0(-695264100);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | (composer.j(courseSummary) ? 4 : 2);
        } else {
            dirty = i;
        }
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            String[] parts = new String[3];
            String str = courseSummary.title;
            parts[0] = str;
            String str2 = courseSummary.versionLabel;
            parts[1] = str2;
            String str3 = courseSummary.catalogName;
            parts[2] = str3;
            // The three fields are joined with spaces and lowercased with Locale.ROOT, so
            // "English" matches "english". The checks run in order: a name with both 英语 and 数学 is
            // tagged 英语, and a name with neither keeps 学习.
            String lowerCase = f6.m_2.P0(d5.g_2.M(parts), " ", null, null, null, 62).toLowerCase(Locale.ROOT);
            String str4 = "学习";
            if (c7.l_2.y0(lowerCase, "英语", false) || c7.l_2.y0(lowerCase, "english", false)) {
                str4 = "英语";
            } else if (c7.l_2.y0(lowerCase, "语文", false) || c7.l_2.y0(lowerCase, "作文", false)) {
                str4 = "语文";
            } else if (c7.l_2.y0(lowerCase, "数学", false)) {
                str4 = "数学";
            }
            String str5 = courseSummary.grade;
            if (str5 != null) {
                str5 = c7.l_2.b1(str5).toString();
            }
            if (str5 == null || str5.length() <= 0) {
                // Fall back to a grade found in the course name.
                Pattern gradePattern = Pattern.compile("[一二三四五六七八九]年级|初[一二三]|高[一二三]");
                // The title is searched for its first grade token: "人教版三年级上册" yields 三年级 and
                // "初二英语" yields 初二. With no match, the label becomes 精选课程.
                Matcher matcher = gradePattern.matcher(str);
                c7.h_2 gradeMatch = w6.a_2.e(matcher, 0, str);
                if (gradeMatch != null) {
                    str5 = gradeMatch.a.group();
                } else {
                    str5 = "精选课程";
                }
            }
            // The display title becomes the card title; when c7.l_2.J0 flags it, the version label
            // stands in, and if that is also flagged, the literal 课程学习 is used.
            String strTrim = c7.l_2.b1(courseSummary.getDisplayTitle()).toString();
            if (c7.l_2.J0(strTrim)) {
                if (str2 != null) {
                    strTrim = c7.l_2.b1(str2).toString();
                } else {
                    strTrim = null;
                }
                if (strTrim == null) {
                    strTrim = "";
                }
                if (c7.l_2.J0(strTrim)) {
                    strTrim = "课程学习";
                }
            }
            // A run of 12 or more ASCII letters, such as "Internationalization", limits the title
            // to one line; otherwise two lines are allowed.
            boolean hasLongWord = Pattern.compile("[A-Za-z]{12,}").matcher(strTrim).find();
            // Catalog name comes before version label. The loop below drops empty strings before
            // f6.m_2.h1, f6.m_2.e1 and the " · " join, so catalog "Unit A" with version "" gives
            // "Unit A".
            ArrayList summaryParts = d5.g_2.N(new String[]{str3 != null ? c7.l_2.b1(str3).toString() : null,
                    str2 != null ? c7.l_2.b1(str2).toString() : null});
            ArrayList<String> nonEmptyParts = new ArrayList<>();
            int size = summaryParts.size();
            int index = 0;
            while (index < size) {
                Object part = summaryParts.get(index);
                index++;
                if (((String) part).length() > 0) {
                    nonEmptyParts.add((String) part);
                }
            }
            String strJoinToString = f6.m_2.P0(f6.m_2.e1(f6.m_2.h1(nonEmptyParts)), " · ", null, null, null, 62);
            if (c7.l_2.J0(strJoinToString)) {
                // Counts replace the summary: wordCount 1200 and lessonCount 30 give "1200词 ·
                // 30课时".
                strJoinToString = courseSummary.wordCount + "词 · " + courseSummary.lessonCount + "课时";
            }
            // The index depends only on subject, catalog and version text, so the same course text
            // picks the same one of the four gradient pairs on every composition.
            int iAbs = Math.abs((str4 + "|" + str3 + "|" + str2).hashCode()) % 4;
            int titleMaxLines = hasLongWord ? 1 : 2;
            FallbackCourseCoverDescriptor fallbackCourseCoverDescriptor = new FallbackCourseCoverDescriptor(str4, str5, strTrim, strJoinToString, titleMaxLines, iAbs);
            e6.f_2[] pairArr = new e6.f_2[4];
            pairArr[0] = new e6.f_2(new p1.s_2(p1.y_2.d(4278745697L)), new p1.s_2(p1.y_2.d(4279478143L)));
            pairArr[1] = new e6.f_2(new p1.s_2(p1.y_2.d(4280770178L)), new p1.s_2(p1.y_2.d(4283208125L)));
            pairArr[2] = new e6.f_2(new p1.s_2(p1.y_2.d(4287253028L)), new p1.s_2(p1.y_2.d(4292245823L)));
            pairArr[3] = new e6.f_2(new p1.s_2(p1.y_2.d(4284435089L)), new p1.s_2(p1.y_2.d(4287461575L)));
            List palettes = d5.g_2.M(pairArr);
            e6.f_2 pair = (e6.f_2) palettes.get(iAbs % palettes.size());
            v.e0_2 fillMaxSize = v.w1_2.c;
            List gradientColors = d5.g_2.M(new p1.s_2[]{(p1.s_2) pair.d, (p1.s_2) pair.e});
            // The background gradient runs between the two colors of the chosen pair and fills the
            // card.
            i1.o_2 gradientModifier = q.o_2.e(fillMaxSize, new p1.c0_2(gradientColors, null, 0L, 9187343241974906880L));
            f2.s0_2 boxMeasurePolicy = v.n_2.d(i1.b_2.d, false);
            int boxKeyHash = Long.hashCode(composer.T);
            c1.l_2 boxLocalMap = composer.n();
            i1.o_2 boxModifier = i1.a_2.c(gradientModifier, composer);
            h2.e_2 nodeConstructor = h2.f_2.b;
            composer.h0();
            if (composer.S) {
                composer.m(nodeConstructor);
            } else {
                composer.r0();
            }
            h2.d_2 setMeasurePolicy = h2.f_2.f;
            s0.p_2.B(boxMeasurePolicy, composer, setMeasurePolicy);
            h2.d_2 setLocalMap = h2.f_2.e;
            s0.p_2.B(boxLocalMap, composer, setLocalMap);
            Integer boxKeyHashValue = boxKeyHash;
            h2.d_2 setKeyHash = h2.f_2.g;
            s0.p_2.B(boxKeyHashValue, composer, setKeyHash);
            h2.c_2 reuseNode = h2.f_2.h;
            s0.p_2.x(composer, reuseNode);
            h2.d_2 setModifier = h2.f_2.d;
            s0.p_2.B(boxModifier, composer, setModifier);
            // The drawer takes no inputs, so it is created once in its slot and is never rebuilt.
            Object drawBlock = composer.S();
            if (drawBlock == s0.j_2.a) {
                drawBlock = new CoverBackgroundDrawer(1);
                composer.o0(drawBlock);
            }
            q.o_2.b(fillMaxSize, (t6.l_2) drawBlock, composer, 54);
            // Horizontal padding 12 and vertical padding 14 around the text column that holds
            // badge, title and summary.
            i1.o_2 columnPadding = v.b_2.z(fillMaxSize, 12, 14);
            v.w_2 columnMeasurePolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            c1.l_2 columnLocalMap = composer.n();
            i1.o_2 columnModifier = i1.a_2.c(columnPadding, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeConstructor);
            } else {
                composer.r0();
            }
            s0.p_2.B(columnMeasurePolicy, composer, setMeasurePolicy);
            s0.p_2.B(columnLocalMap, composer, setLocalMap);
            Outlines.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, reuseNode);
            s0.p_2.B(columnModifier, composer, setModifier);
            long white = p1.s_2.c;
            long badgeColor = p1.s_2.b(0.18F, white);
            // The badge surface uses white at 0.18 alpha, and its content lambda receives the
            // descriptor.
            p0.g3_2.a(null, b0.e_2.a(20), badgeColor, 0L, 0.0F, 0.0F, null, c1.n_2.d(-521792219, new MultiLambda(16, fallbackCourseCoverDescriptor), composer), composer,
                    12583296, 121);
            i1.l_2 modifierCompanion = i1.l_2.b;
            i1.o_2 titleModifier = v.b_2.C(v.w1_2.c(modifierCompanion, 1.0F), 0.0F, 13, 0.0F, 0.0F, 13);
            long titleFontSize = d5.g_2.I(17);
            long titleLineHeight = d5.g_2.I(21);
            // The title passes titleMaxLines, so the long-word check above decides whether it may
            // wrap to a second line.
            p0.r3_2.b(strTrim, titleModifier, white, titleFontSize, w2.j_2.k, 0L, null, titleLineHeight, 2, false, titleMaxLines, 0, null, composer, 1597872, 432, 239528);
            // The summary line uses white at 0.82 alpha and size 9, with a limit of two lines.
            p0.r3_2.b(strJoinToString, v.b_2.C(v.w1_2.c(modifierCompanion, 1.0F), 0.0F, 6, 0.0F, 0.0F, 13), p1.s_2.b(0.82F, white), d5.g_2.I(9), null,
                    0L, null, 0L, 2, false, 2, 0, null, composer, 25008, 24960, 241640);
            // The two r(true) calls close the column and then the box, in the reverse of the order
            // they were opened.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Y();
        }
        s0.l1_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new PlanActionButton(courseSummary, i, 0);
        }
    }

    /**
     * Fills its area with a light background and shows the text 封面加载中 ("cover loading"). Both
     * byte-based renderers use it while their bytes are null.
     */
    public static final void renderCoverLoading(int i, s0.e0_2 composer) {
        composer.f0(-626934652);
        if (composer.V(i & 1, i != 0)) {
            i1.o_2 backgroundModifier = q.o_2.f(v.w1_2.c, p1.y_2.d(4294178296L), p1.y_2.b);
            f2.s0_2 measurePolicy = v.n_2.d(i1.b_2.h, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            c1.l_2 localMap = composer.n();
            i1.o_2 materializedModifier = i1.a_2.c(backgroundModifier, composer);
            h2.e_2 nodeConstructor = h2.f_2.b;
            composer.h0();
            if (composer.S) {
                composer.m(nodeConstructor);
            } else {
                composer.r0();
            }
            s0.p_2.B(measurePolicy, composer, h2.f_2.f);
            s0.p_2.B(localMap, composer, h2.f_2.e);
            s0.p_2.B(compositeKeyHash, composer, h2.f_2.g);
            s0.p_2.x(composer, h2.f_2.h);
            s0.p_2.B(materializedModifier, composer, h2.f_2.d);
            p0.r3_2.b("封面加载中", null, p1.y_2.d(4287403428L), d5.g_2.I(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            composer.r(true);
        } else {
            composer.Y();
        }
        s0.l1_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            // The restart callback keeps the same i, with selector 25.
            recomposeScope.d = new DialogActionHandler(i, 25);
        }
    }

    /**
     * Shows cover bytes obtained through coverState, with a placeholder while they are null. The
     * bytes state is seeded synchronously from coverState.bytesLoader. A c0.m_2 observer,
     * installed through s0.p_2.d, receives the lifecycle with startedState and the bytes state. A
     * task that gets both states runs through s0.p_2.f keyed on started, coverState.key and the
     * versionLoader result. A null coverState seeds null bytes, so the placeholder shows until the
     * task writes something.
     */
    public static final void renderCachedCover(CourseSummary courseSummary, CoverState coverState, s0.e0_2 composer, int i) {
        composer.f0(-2114572373);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.j(courseSummary) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Bits 4–5 carry coverState: 32 when composer.j(coverState) is true, else 16.
        if ((i & 48) == 0) {
            dirty |= composer.j(coverState) ? 32 : 16;
        }
        if (composer.V(dirty & 1, (dirty & 19) != 18)) {
            // Along with the coverState key, the group key covers authorization, publication,
            // local package, cacheKey and cacheVersion, so a change in any of them gives this
            // group a different key.
            composer.c0(-584512699,
                    composer.J(composer.J(composer.J(composer.J(composer.J(coverState != null ? coverState.key : null, courseSummary.authorizationId), courseSummary.publicationId), courseSummary.localPackage), courseSummary.cacheKey), courseSummary.cacheVersion));
            Context context = (Context) composer.l(i2.k0_2.b);
            androidx.lifecycle.w_2 lifecycle = ((androidx.lifecycle.u_2) composer.l(c4.l_2.a)).g();
            Object remembered = composer.S();
            s0.c_2 empty = s0.j_2.a;
            if (remembered == empty) {
                // The seed runs only when the slot is empty; after that, new bytes arrive only
                // when something writes mutableState.
                remembered = s0.p_2.v(coverState != null ? (byte[]) coverState.bytesLoader.g(courseSummary) : null);
                composer.o0(remembered);
            }
            s0.u0_2 mutableState = (s0.u0_2) remembered;
            boolean lifecycleChanged = composer.h(lifecycle);
            Object rememberedStarted = composer.S();
            if (lifecycleChanged || rememberedStarted == empty) {
                // The state is true when the lifecycle state c compares at or above STARTED, so
                // RESUMED counts and CREATED does not.
                rememberedStarted = s0.p_2.v(lifecycle.c.compareTo(androidx.lifecycle.p_2.STARTED) >= 0);
                composer.o0(rememberedStarted);
            }
            s0.u0_2 startedState = (s0.u0_2) rememberedStarted;
            boolean observerChanged = composer.h(startedState) | composer.j(lifecycle);
            Object observer = composer.S();
            if (observerChanged || observer == empty) {
                observer = new c0.m_2(lifecycle, startedState, mutableState, 15);
                composer.o0(observer);
            }
            s0.p_2.d(lifecycle, (t6.l_2) observer, composer);
            // Computed on every composition and passed as a key to the task launcher below,
            // together with started and the coverState key.
            Object version = coverState != null ? coverState.versionLoader.g(courseSummary) : null;
            Boolean started = (Boolean) startedState.getValue();
            String str = coverState != null ? coverState.key : null;
            boolean taskChanged = composer.h(startedState) | composer.j(coverState) | composer.j(courseSummary);
            Object task = composer.S();
            if (taskChanged || task == empty) {
                androidx.lifecycle.g0_2 reloadTask = new androidx.lifecycle.g0_2(coverState, courseSummary, startedState, mutableState, null, 4);
                composer.o0(reloadTask);
                task = reloadTask;
            }
            s0.p_2.f(started, str, version, (t6.p_2) task, composer);
            byte[] bytes = (byte[]) mutableState.getValue();
            if (bytes == null) {
                composer.e0(-937699514);
                renderCoverLoading(0, composer);
                composer.r(false);
            } else {
                composer.e0(-937624091);
                boolean requestChanged = composer.h(bytes) | composer.h(context);
                Object request = composer.S();
                if (requestChanged || request == empty) {
                    h5.d_2 imageRequestBuilder = new h5.d_2(context);
                    imageRequestBuilder.c = bytes;
                    // All three policy fields receive the same DISABLED value, unlike renderCover,
                    // which sets only k.
                    h5.b_2 cachePolicy = h5.b_2.DISABLED;
                    imageRequestBuilder.i = cachePolicy;
                    imageRequestBuilder.j = cachePolicy;
                    imageRequestBuilder.k = cachePolicy;
                    request = imageRequestBuilder.a();
                    composer.o0(request);
                }
                w0.a_2.a((h5.g_2) request, courseSummary.getDisplayTitle() + "课本封面", v.w1_2.c, ContentUtils.THIRD_SCALE, ContentUtils.THIRD_ALIGN, f2.h_2.b, composer,
                        1597824);
                composer.r(false);
            }
            composer.r(false);
        } else {
            composer.Y();
        }
        s0.l1_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new CoverRenderCallback(i, 3, courseSummary, coverState);
        }
    }
}
