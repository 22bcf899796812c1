/*
 * Implements a placement and cleanup callback whose behaviour is chosen by d, with the fields g, f
 * and e holding different types per mode. Mode 0 comes from the three-argument constructor and
 * scrolls a measured child vertically so the cursor stays in view. Mode 1 places a child at a
 * scroll offset clamped to e, on the x or y axis. Any other mode walks a table of observed
 * instances and drops those whose recorded token differs from e. Callers must pair d with matching
 * g and f objects, because each branch casts them unchecked.
 */
package app.ui2;

public final class e3_2 implements t6.l_2 {
    /**
     * Mode selector read by g; it decides how g and f are cast.
     */
    public final int d;
    public final Object g;
    /**
     * In mode 0 this is the viewport height, in mode 1 the largest scroll offset, and otherwise
     * the token that surviving instances must carry.
     */
    public final int e;
    public final Object f;

    public e3_2(VerticalScrollLayoutModifier g, f2.g1_2 f, int e) {
        d = 0;
        this.g = g;
        this.f = f;
        this.e = e;
    }

    @Override
    public final Object g(Object arg) {
        switch (this.d) {
            case 0:
                {
                    VerticalScrollLayoutModifier modifier = (VerticalScrollLayoutModifier) this.g;
                    f2.g1_2 placeable = (f2.g1_2) this.f;
                    f2.f1_2 scope = (f2.f1_2) arg;
                    int cursorOffset = modifier.cursorOffset;
                    p2_2 scrollerPosition = modifier.scrollerPosition;
                    x2.c0_2 transformedText = modifier.transformedText;
                    // The layout result may be absent, in which case null is passed on instead of
                    // its field a.
                    t2_2 layoutResult = (t2_2) modifier.textLayoutResultProvider.a();
                    o1.c_2 cursorRect = h1_2.l(scope, cursorOffset, transformedText,
                            layoutResult != null ? layoutResult.a : null, false, placeable.d);
                    s.j1_2 orientation = s.j1_2.Vertical;
                    int height = placeable.e;
                    // The scroller gets the cursor rectangle, the viewport height e and the full
                    // content height before its value is read on the next line, so placement uses
                    // the updated position.
                    scrollerPosition.a(orientation, cursorRect, this.e, height);
                    // The child is shifted up by the scroll value rounded to whole pixels; for
                    // example, 12.6 places it at y = -13.
                    f2.f1_2.j(scope, placeable, 0, Math.round(-scrollerPosition.a.g()));
                    break;
                }
            case 1:
                {
                    q.s1_2 modifier = (q.s1_2) this.g;
                    f2.g1_2 placeable = (f2.g1_2) this.f;
                    f2.f1_2 scope = (f2.f1_2) arg;
                    // The scroll value is clamped into 0..e before being negated. For example, 250
                    // with e = 200 gives an offset of -200, and -5 gives 0.
                    int scrollValue = modifier.r.a.g();
                    if (scrollValue < 0) {
                        scrollValue = 0;
                    }
                    int maxValue = this.e;
                    int offset = -(scrollValue > maxValue ? maxValue : scrollValue);
                    // Only one axis receives the offset, and s_3 picks which one.
                    boolean isVertical = modifier.s_3;
                    int offsetX = isVertical ? 0 : offset;
                    int offsetY = !isVertical ? 0 : offset;
                    // scope.d is true only for this single placement and is cleared right after
                    // it.
                    scope.d = true;
                    f2.f1_2.l(scope, placeable, offsetX, offsetY);
                    scope.d = false;
                    break;
                }
            default:
                {
                    s0.l1_2 scope = (s0.l1_2) this.g;
                    l.e0_2 instances = (l.e0_2) this.f;
                    s0.l_2 composition = (s0.l_2) arg;
                    int currentToken = scope.e;
                    int token = this.e;
                    // Pruning runs only when the scope still carries this token, still holds this
                    // same instance table, and the composition is an s0.o_2; otherwise nothing is
                    // touched.
                    if (currentToken == token && u6.j_2.a(instances, scope.f) && composition instanceof s0.o_2) {
                        // Metadata packs one byte per slot, eight to a long. A byte below 128
                        // marks an occupied slot, whose key and token sit at the same index in b
                        // and c.
                        long[] metadata = instances.a;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int groupIndex = 0;
                            while (true) {
                                long group = metadata[groupIndex];
                                // skip groups that hold no full slots
                                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every group but the last scans 8 slots. For the last group,
                                    // groupIndex - lastIndex is 0, ~0 >>> 31 is 1, so only 7 slots
                                    // are scanned.
                                    int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((0xffL & group) < 128L) {
                                            int index = (groupIndex << 3) + slot;
                                            Object instance = instances.b[index];
                                            int remove;
                                            // An instance recorded with a token other than the
                                            // current one is removed; matching ones stay.
                                            if (instances.c[index] != token) {
                                                remove = 1;
                                            } else {
                                                remove = 0;
                                            }
                                            if (remove != 0) {
                                                s0.o_2 compositionImpl = (s0.o_2) composition;
                                                l.m0_2 observations = compositionImpl.j;
                                                // The instance leaves the composition's observation
                                                // map for this scope. A derived state also leaves
                                                // map m once no observation of it remains, and
                                                // leaves the scope's own set g if that set exists.
                                                s3.y0_2.p(observations, instance, scope);
                                                if (instance instanceof s0.v_2) {
                                                    s0.v_2 derivedState = (s0.v_2) instance;
                                                    if (!observations.c(derivedState)) {
                                                        s3.y0_2.q(compositionImpl.m, derivedState);
                                                    }
                                                    l.m0_2 trackedDerived = scope.g;
                                                    if (trackedDerived != null) {
                                                        trackedDerived.k(instance);
                                                    }
                                                }
                                            }
                                            if (remove != 0) {
                                                // The slot is freed only after the instance has been
                                                // unlinked from the composition maps above.
                                                instances.f(index);
                                            }
                                        }
                                        group >>= 8;
                                    }
                                    // A slot count below 8 happens only on the last group, so the
                                    // scan ends there.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break;
                                }
                                groupIndex++;
                            }
                        }
                    }
                    return e6.l_2.a;
                }
        }
        return e6.l_2.a;
    }

    public e3_2(int e, int d, Object g, Object f) {
        this.d = d;
        this.g = g;
        this.e = e;
        this.f = f;
    }
}
