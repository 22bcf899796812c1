/*
 * Runs one of many small single-argument callbacks, picked by the kind field, against the captured
 * target object. invoke switches on kind, casts target and the argument to the types that branch
 * expects, and returns either a computed value or Unit.INSTANCE. Kind 28 hands off to drawBorder,
 * which turns a border node's shape into a draw callback and, for generic paths, renders the
 * border once into a bitmap kept on the node's cache. Every branch runs inside one try block, so
 * checked failures such as asset reads leave invoke through rethrow without being declared.
 */
package app.paint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import animation.AnimatedValue;
import animation.Converters;
import animation.FrameScope;
import animation.VectorConverter;
import cache.CacheScope;
import closeables.Closeables;

import context.DrawingContext;
import contextmenu.MenuDataNode;
import contextmenu.MenuSourceNode;
import convert.SizeConversions;

import kotlin.Unit;
import drawing.CanvasScope;
import drawing.DrawParams;
import drawing.FillStyle;
import drawing.PaintScope;
import drawing.PaintStyle;
import drawing.StrokeStyle;
import effects.DisposeLambda;
import effects.ValueProvider;
import base.Failures;
import events.Payload;
import filter.FilterNode;
import filter.ItemPredicate;
import foundation.BorderCache;
import foundation.BorderDrawLambda;
import foundation.BorderNode;
import foundation.CornerMath;
import foundation.RectBorderDraw;
import foundation.RoundedBorderDraw;
import foundation.ScrollHandler;
import functions.Callback2;
import geometry.Bounds;
import geometry.RoundedRect;
import geometry.SizeMath;
import graphics.BitmapCanvas;
import graphics.BitmapConfig;
import graphics.BitmapImage;
import graphics.ColorValues;
import graphics.DrawCanvas;
import graphics.DrawPath;
import graphics.NativeCanvas;
import graphics.PaintBrush;
import graphics.PathFactory;
import graphics.PathOutline;
import graphics.RectOutline;
import graphics.RoundedOutline;
import graphics.ShapeOutline;
import graphics.TintFilter;
import handlers.EventSink;
import input.KeyEventHolder;

import util.Equality;

import locals.CompositionKeys;
import mapping.IndexMapper;
import maps.BaseMap;
import node.NodeLocals;
import nodes.TraversableNode;
import query.Named;
import query.QueryScope;

import records.CatalogEntry;
import records.EntryLookup;
import runtime.EffectScope;
import runtime.FloatCell;
import runtime.FloatHolder;
import scatter.ObjectIntMap;
import selection.HandleAnchor;
import selection.HandleInfo;
import selection.HandleKeys;
import selection.HandleState;
import selection.KeyFilter;
import selection.TextChange;
import semantics.PropertyReceiver;
import shapes.RoundRectChecks;
import snapshot.ObservedScope;
import snapshot.StateObserver;
import streams.StreamUtils;
import styledtext.LinkListener;
import styledtext.LinkTarget;
import text.StyledRange;
import styledtext.TagLink;
import styledtext.UrlLink;

import text.CursorAnimator;
import text.ScrollBounds;
import tracking.Tracker;
import ui.CachedBorderLambda;
import ui.CatalogHolder;
import ui.ContentDrawLambda;
import ui.EffectOwner;
import ui.IconDrawing;
import ui.IconKind;
import ui.InputHandler;
import ui.QueryLambda;
import app.practice.FileBackedState;
import app.practice.SentenceRecorder;
import ui.TransformHandle;
import unit.DensityInfo;
import unit.Direction;
import unit.DpMath;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}.
 */
public final class TaskLambda implements Callback2 {

    /**
     * Chooses the invoke branch: 0 to 28 have their own cases, and any other value reaches the
     * default scroll-handling branch.
     */
    public final int kind;
    /**
     * Captured object whose required type depends on kind; a mismatched pairing fails with
     * ClassCastException only when invoke runs.
     */
    public final Object target;

    public TaskLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the border drawing for the current cache scope, caching a masked bitmap for generic path outlines.
     */
    private final Object drawBorder(Object arg0) {
        // Reads width, shape, brush and the lazily created cache from the node; the cache outlives
        // this call and is reused by later draws.
        BorderNode node = (BorderNode) this.target;
        CacheScope scope = (CacheScope) arg0;
        float width = node.width;
        // Proceeds only when the pixel stroke is non-negative and the smaller side is positive; a
        // NaN width fails the >= test, and any failure falls to the plain content draw at the end.
        if (scope.getDensity() * width >= 0.0F && SizeMath.minDimension(scope.params.getSize()) > 0.0F) {
            float strokePx;
            // A width equal to zero gets a one-pixel stroke; otherwise density times width is
            // rounded up, e.g. 1.5 at density 2.0 gives 3 px and 1.2 at density 2.0 gives
            // ceil(2.4) = 3 px.
            if (DpMath.equal(node.width, 0.0F)) {
                strokePx = 1.0F;
            } else {
                float nodeWidth = node.width;
                strokePx = (float) Math.ceil(scope.getDensity() * nodeWidth);
            }
            float minDimension = SizeMath.minDimension(scope.params.getSize());
            float two = 2;
            // Caps the stroke at half the smaller side, rounded up: for a 100x5 area ceil(5 / 2) =
            // 3, so a 4 px stroke becomes 3 px.
            float strokeWidth = Math.min(strokePx, (float) Math.ceil(minDimension / two));
            float halfStroke = strokeWidth / two;
            // Packs halfStroke into both 32-bit halves (x high, y low); it is the offset that
            // keeps a centred stroke inside the area.
            long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
            // Width and height less one full stroke; with the half-stroke offset, a centred
            // stroke's outer edge meets the area's edge.
            float insetWidth = Float.intBitsToFloat((int) (scope.params.getSize() >> 32)) - strokeWidth;
            float insetHeight = Float.intBitsToFloat((int) (scope.params.getSize() & 0xffffffffL)) - strokeWidth;
            long widthBits = Float.floatToRawIntBits(insetWidth);
            // Packs the inset size with width in the high 32 bits and height in the low 32 bits,
            // the same layout getSize() is read with.
            long borderSize = Float.floatToRawIntBits(insetHeight) & 0xffffffffL | widthBits << 32;
            float doubleStroke = strokeWidth * two;
            boolean fillArea;
            // Fill instead of stroke when two strokes do not fit across the smaller side, e.g.
            // stroke 3 in a 100x5 area gives 6 > 5.
            if (doubleStroke > SizeMath.minDimension(scope.params.getSize())) {
                fillArea = true;
            } else {
                fillArea = false;
            }
            // The outline's class picks one of three branches below; the scope is passed as the
            // density for the shape.
            ShapeOutline outline = node.shape.createOutline(scope.params.getSize(), scope.params.getLayoutDirection(), scope);
            // Generic path: the border is drawn into a cached bitmap, and a CachedBorderLambda
            // draws that bitmap later.
            if (outline instanceof PathOutline) {
                PaintBrush brush = node.brush;
                PathOutline pathOutline = (PathOutline) outline;
                DrawPath outlinePath = pathOutline.path;
                // When the area is to be filled, the path is drawn directly and neither mask nor
                // bitmap is built.
                if (fillArea) {
                    return scope.onDrawContent(new BorderDrawLambda(2, pathOutline, brush));
                }
                int config;
                TintFilter tint;
                // With a brush, the bitmap uses config 1 and is drawn later through a tint of the
                // brush colour at full alpha; without one, config 0 and no tint.
                if (brush != null) {
                    long color = ColorValues.withAlpha(1.0F, brush.color);
                    tint = new TintFilter(5, color);
                    config = 1;
                } else {
                    tint = null;
                    config = 0;
                }
                Bounds bounds = outlinePath.getBounds();
                float top = bounds.top;
                float left = bounds.left;
                // The cache is created on first use and kept on the node, so its path, bitmap and
                // canvas carry over between calls.
                if (node.cache == null) {
                    node.cache = new BorderCache();
                }
                BorderCache cache = node.cache;
                cache.getClass();
                DrawPath maskPath = cache.path;
                if (maskPath == null) {
                    maskPath = PathFactory.newPath();
                    cache.path = maskPath;
                }
                // The cached path is cleared before reuse so shapes from an earlier call do not
                // pile up.
                maskPath.reset();
                float rectLeft = bounds.left;
                float rectBottom = bounds.bottom;
                float rectRight = bounds.right;
                float rectTop = bounds.top;
                // NaN bounds are reported through PathFactory.invalidArgument before any rectangle
                // is built from them.
                if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                    PathFactory.invalidArgument("Invalid rectangle, make sure no value is NaN");
                }
                // The path's RectF is allocated once and then overwritten in place on each call.
                if (maskPath.rect == null) {
                    maskPath.rect = new RectF();
                }
                RectF rect = maskPath.rect;
                rect.getClass();
                rect.set(rectLeft, rectTop, rectRight, rectBottom);
                Path nativePath = maskPath.path;
                RectF addedRect = maskPath.rect;
                addedRect.getClass();
                // The mask starts as the outline's bounding rectangle and is combined with the
                // outline path by op mode 0, the result staying in maskPath.
                nativePath.addRect(addedRect, Path.Direction.CCW);
                maskPath.op(maskPath, outlinePath, 0);
                refs.Holder bitmapRef = new refs.Holder(0);
                // Bitmap size is each side of the bounds rounded up, width high and height low:
                // bounds 10.2 to 50.7 wide give ceil(40.5) = 41.
                long bitmapSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                        | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                BorderCache borderCache = node.cache;
                borderCache.getClass();
                BitmapImage image = borderCache.bitmap;
                BitmapCanvas canvas = borderCache.canvas;
                BitmapConfig currentConfig;
                if (image != null) {
                    int value = image.getConfig();
                    currentConfig = new BitmapConfig(value);
                } else {
                    currentConfig = null;
                }
                int configMatches;
                // A cached bitmap whose config value is 0 counts as a match for either requested
                // config; otherwise it matches only when its value equals config, and no bitmap
                // gives 0.
                if (currentConfig == null || currentConfig.value != 0) {
                    BitmapConfig existingConfig;
                    if (image != null) {
                        int value = image.getConfig();
                        existingConfig = new BitmapConfig(value);
                    } else {
                        existingConfig = null;
                    }
                    if (existingConfig == null || config != existingConfig.value) {
                        configMatches = 0;
                    } else {
                        configMatches = 1;
                    }
                } else {
                    configMatches = 1;
                }
                // The cached bitmap and canvas are reused only when both exist, the bitmap is at
                // least as large as bitmapSize, and the config matches. Otherwise a new bitmap
                // and canvas of bitmapSize replace the cache.
                reuse: {
                    if (image != null && canvas != null) {
                        // The high half of bitmapSize is the needed width; a bitmap with the same
                        // or larger width and height can be reused as is.
                        float scopeWidth = (int) (bitmapSize >> 32);
                        Bitmap bitmap = image.bitmap;
                        if (!(scopeWidth > bitmap.getWidth())
                                && !((int) (bitmapSize & 0xffffffffL) > bitmap.getHeight()) && configMatches != 0) {
                            break reuse;
                        }
                    }
                    // A new bitmap is sized to bitmapSize exactly, and its canvas replaces the
                    // cached one so the two always belong together.
                    image = ShapeOutline.createBitmap((int) (bitmapSize >> 32), (int) (bitmapSize & 0xffffffffL), config);
                    borderCache.bitmap = image;
                    canvas = ShapeOutline.createCanvas(image);
                    borderCache.canvas = canvas;
                }
                CanvasScope cacheScope = borderCache.drawScope;
                // The drawing scope is also created once and kept in the cache.
                if (cacheScope == null) {
                    cacheScope = new CanvasScope();
                    borderCache.drawScope = cacheScope;
                }
                DrawingContext drawContext = cacheScope.drawContext;
                DrawParams params = cacheScope.drawParams;
                long drawSize = SizeConversions.toSize(bitmapSize);
                Direction layoutDirection = scope.params.getLayoutDirection();
                PaintScope paintScope = cacheScope;
                // The shared params are saved here, pointed at the bitmap canvas and size, and put
                // back after drawing so the cached scope ends up as it began.
                DensityInfo previousDensity = params.density;
                Direction previousDirection = params.layoutDirection;
                DrawCanvas previousCanvas = params.canvas;
                long previousSize = params.size;
                params.density = scope;
                params.layoutDirection = layoutDirection;
                params.canvas = canvas;
                params.size = drawSize;
                canvas.save();
                // Covers the whole drawSize area with MASK_COLOR first, so a reused, possibly
                // larger, bitmap does not show pixels from an earlier border in this region.
                PaintScope.drawRect(paintScope, ColorValues.MASK_COLOR, 0L, drawSize, 58);
                // Shifting by minus the bounds' top-left maps the path's bounding box onto the
                // bitmap origin; the finally block undoes it.
                float translateX = -left;
                float translateY = -top;
                ((TransformHandle) drawContext.transform).translate(translateX, translateY);
                try {
                    // The stroke width is doubled, so since strokes are centred on the path a full
                    // strokeWidth lies on each side of it.
                    PaintScope.drawPathWithBrush(paintScope, pathOutline.path, brush, 0.0F, new StrokeStyle(doubleStroke, 0.0F, 0, 0, 30), 52);
                    float scopeWidth = Float.intBitsToFloat((int) (paintScope.getSize() >> 32));
                    float one = 1;
                    // Scale factors of (size + 1) / size: for a 40 px width, 41 / 40 = 1.025, so
                    // about the centre the mask grows by roughly one pixel across.
                    float scaleX = (scopeWidth + one) / Float.intBitsToFloat((int) (paintScope.getSize() >> 32));
                    float scaleY = (Float.intBitsToFloat((int) (paintScope.getSize() & 0xffffffffL)) + one)
                            / Float.intBitsToFloat((int) (paintScope.getSize() & 0xffffffffL));
                    long center = paintScope.getCenter();
                    long savedSize = drawContext.getSize();
                    // Canvas state and size are saved so the scale is applied only to the mask
                    // draw and undone in the finally block.
                    drawContext.getCanvas().save();
                    try {
                        ((TransformHandle) drawContext.transform).scale(scaleX, scaleY, center);
                        // The mask is drawn with the brush and a null style, after the stroke, so
                        // it paints over the stroke where they overlap.
                        PaintScope.drawPathWithBrush(paintScope, maskPath, brush, 0.0F, null, 28);
                    } finally {
                        drawContext.getCanvas().restore();
                        drawContext.setSize(savedSize);
                    }
                } finally {
                    ((TransformHandle) drawContext.transform).translate(-translateX, -translateY);
                }
                // Restores the canvas saved before the mask colour fill, then puts the four saved
                // params back.
                canvas.restore();
                params.density = previousDensity;
                params.layoutDirection = previousDirection;
                params.canvas = previousCanvas;
                params.size = previousSize;
                // Android's prepareToDraw hints that the bitmap is ready to be drawn; the holder
                // then carries the bitmap into the cached draw callback.
                image.bitmap.prepareToDraw();
                bitmapRef.value = image;
                return scope.onDrawContent(new CachedBorderLambda(bounds, bitmapRef, bitmapSize, tint));
            }
            // Rounded outline: simple round rects use a dedicated draw, and others get a path
            // built in the node cache.
            if (outline instanceof RoundedOutline) {
                PaintBrush brush = node.brush;
                RoundedRect roundRect = ((RoundedOutline) outline).roundRect;
                // For a round rect that RoundRectChecks.isSimple accepts, only topLeftRadius is
                // passed on, together with the stroke and inset geometry worked out above.
                if (RoundRectChecks.isSimple(roundRect)) {
                    long cornerRadius = roundRect.topLeftRadius;
                    StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30);
                    return scope.onDrawContent(new RoundedBorderDraw(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke));
                }
                if (node.cache == null) {
                    node.cache = new BorderCache();
                }
                BorderCache cache = node.cache;
                cache.getClass();
                DrawPath borderPath = cache.path;
                if (borderPath == null) {
                    borderPath = PathFactory.newPath();
                    cache.path = borderPath;
                }
                // The cached path is cleared and refilled with the full round rect each time.
                borderPath.reset();
                DrawPath.addRoundRect(borderPath, roundRect);
                // For a stroke, an inner round rect inset by strokeWidth is built and combined by
                // op mode 0; e.g. width 100 and stroke 4 put the inner sides at 4 and 96.
                if (!fillArea) {
                    DrawPath innerPath = PathFactory.newPath();
                    float innerRight = roundRect.right - roundRect.left - strokeWidth;
                    float innerBottom = roundRect.bottom - roundRect.top - strokeWidth;
                    // Each corner radius is reduced by CornerMath.shrink with the stroke width
                    // before the inner rect is built.
                    long topLeftRadius = CornerMath.shrink(strokeWidth, roundRect.topLeftRadius);
                    long topRightRadius = CornerMath.shrink(strokeWidth, roundRect.topRightRadius);
                    long bottomLeftRadius = CornerMath.shrink(strokeWidth, roundRect.bottomLeftRadius);
                    long bottomRightRadius = CornerMath.shrink(strokeWidth, roundRect.bottomRightRadius);
                    DrawPath.addRoundRect(innerPath, new RoundedRect(strokeWidth, strokeWidth, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                    borderPath.op(borderPath, innerPath, 0);
                }
                return scope.onDrawContent(new BorderDrawLambda(1, borderPath, brush));
            }
            if (outline instanceof RectOutline) {
                PaintBrush brush = node.brush;
                // Plain rectangle: a fill starts at the origin and covers the full size; a stroke
                // starts at halfStroke and uses the inset size, e.g. 100x40 with stroke 4 gives
                // offset (2,2) and size 96x36.
                long offset = fillArea ? 0L : topLeft;
                long size = fillArea ? scope.params.getSize() : borderSize;
                PaintStyle style = fillArea ? FillStyle.INSTANCE : new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30);
                return scope.onDrawContent(new RectBorderDraw(brush, offset, size, style));
            }
            // Any other outline type reaches the no-matching-branch handler, and null is returned
            // if that call returns.
            Failures.noMatchingBranch();
            return null;
        }
        // When the guard fails, only the plain content callback is drawn and no border is added.
        return scope.onDrawContent(new ContentDrawLambda(19));
    }

    /**
     * Each kind casts target and arg0 to fixed types. Branches that only have an effect return
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg0) {
        // Every branch shares this try block, so anything thrown, checked or not, leaves through
        // rethrow.
        try {
            switch (this.kind) {
                case 0:
                    {
                        ValueProvider provider = (ValueProvider) this.target;
                        // getClass on the argument throws NullPointerException for null before the
                        // provider is read.
                        arg0.getClass();
                        return provider.get();
                    }
                case 1:
                    {
                        HandleState state = (HandleState) this.target;
                        ((PropertyReceiver) arg0).set(HandleKeys.INFO, new HandleInfo(app.ui2.x0_2.Cursor, state.getPosition(), HandleAnchor.Middle, true));
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        // Clamps a scroll delta so offset stays between 0 and maximum and returns
                        // the part actually applied: offset 90, maximum 100, delta 25 gives 10;
                        // offset 5, delta -8 gives -5.
                        ScrollBounds bounds = (ScrollBounds) this.target;
                        float delta = (Float) arg0;
                        FloatHolder offset = bounds.offset;
                        float next = offset.getFloat() + delta;
                        FloatHolder maximum = bounds.maximum;
                        if (next > maximum.getFloat()) {
                            delta = maximum.getFloat() - offset.getFloat();
                        } else if (next < 0.0F) {
                            delta = -offset.getFloat();
                        }
                        offset.setFloat(offset.getFloat() + delta);
                        return delta;
                    }
                case 3:
                    // The boxed Integer argument is unboxed here, so a null argument throws
                    // NullPointerException.
                    return ((IndexMapper) this.target).map((Integer) arg0);
                case 4:
                    {
                        ItemPredicate predicate = ((FilterNode) this.target).predicate;
                        // With no predicate set, every item is accepted.
                        return predicate != null ? predicate.test(arg0) : true;
                    }
                case 5:
                    // An element that is the collection itself prints as a fixed placeholder
                    // rather than through String.valueOf, which would call that collection's
                    // toString again.
                    return arg0 == (kotlin.collections.AbstractCollection) this.target ? "(this Collection)" : String.valueOf(arg0);
                case 6:
                    {
                        // Formats an entry as key=value, with the same placeholder when the key or
                        // value is the map itself.
                        BaseMap map = (BaseMap) this.target;
                        Map.Entry entry = (Map.Entry) arg0;
                        entry.getClass();
                        StringBuilder builder = new StringBuilder();
                        Object key = entry.getKey();
                        StringBuilder withKey = builder.append(key == map ? "(this Map)" : String.valueOf(key))
                                .append('=');
                        Object value = entry.getValue();
                        return withKey.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                    }
                case 7:
                    {
                        StateObserver observer = (StateObserver) this.target;
                        // The whole read record is done under the observer's lock, so the readSet
                        // creation and its registration in scopeMap happen together.
                        synchronized (observer.lock) {
                            ObservedScope observed = observer.current;
                            // A current observed scope and its currentScope are required; getClass
                            // throws NullPointerException when either is missing.
                            observed.getClass();
                            Object currentScope = observed.currentScope;
                            currentScope.getClass();
                            int token = observed.token;
                            ObjectIntMap readSet = observed.readSet;
                            // The read set is created on the first read in a scope and stored both
                            // on the observed scope and in scopeMap under currentScope.
                            if (readSet == null) {
                                readSet = new ObjectIntMap();
                                observed.readSet = readSet;
                                observed.scopeMap.put(currentScope, readSet);
                            }
                            observed.recordRead(arg0, token, currentScope, readSet);
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        Drawable drawable = (Drawable) this.target;
                        PaintScope scope = (PaintScope) arg0;
                        DrawCanvas canvas = scope.getDrawContext().getCanvas();
                        // Bounds span the drawing area with sizes truncated to int, e.g. 48.7
                        // becomes 48, and the drawable paints onto the native canvas behind the
                        // draw context.
                        drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.getSize() >> 32)),
                                (int) Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
                        drawable.draw(NativeCanvas.toNative(canvas));
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        MenuSourceNode node = (MenuSourceNode) this.target;
                        e0.a_2 builder = (e0.a_2) arg0;
                        // The handler fills the builder, given the value read from
                        // CompositionKeys.MENU_LOCAL at this node.
                        node.handler.fill(builder, NodeLocals.read(node, CompositionKeys.MENU_LOCAL));
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        e0.a_2 builder = (e0.a_2) this.target;
                        ((Callback2) arg0).paintContent(builder);
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        TaskLambda callback = (TaskLambda) this.target;
                        TraversableNode traversable = (TraversableNode) arg0;
                        Boolean result;
                        // Only MenuDataNode instances are handled: their menu data goes to the
                        // captured callback and TRUE is returned; any other node reaches the error
                        // call, then null.
                        if (traversable instanceof MenuDataNode) {
                            callback.paintContent(((MenuDataNode) traversable).menuData);
                            result = Boolean.TRUE;
                        } else {
                            androidx.lifecycle.t0_2.t("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                            result = null;
                        }
                        return result;
                    }
                case 12:
                    {
                        Tracker tracker = (Tracker) this.target;
                        EffectScope effectScope = (EffectScope) arg0;
                        // The effect scope is not used; the returned disposer is built from the
                        // tracker alone.
                        return new DisposeLambda(6, tracker);
                    }
                case 13:
                    ((EventSink) this.target).send((Payload) arg0);
                    return Unit.INSTANCE;
                case 14:
                    {
                        // The throwable argument is not read; the completer is completed with null
                        // in every case.
                        e7.q_2 completer = (e7.q_2) this.target;
                        Throwable cause = (Throwable) arg0;
                        completer.complete(null);
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        KeyFilter filter = (KeyFilter) this.target;
                        KeyEventHolder holder = (KeyEventHolder) arg0;
                        // The key event is consumed only when the filter matches it; otherwise the
                        // holder is left as it is.
                        if (filter.matches(holder.event)) {
                            holder.consume();
                        }
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        refs.PlayerFlag flag = (refs.PlayerFlag) this.target;
                        // The flag is cleared once the change's resulting text is non-empty; an
                        // empty result leaves it as it is.
                        if (((TextChange) arg0).result.value.text.chars.length() > 0) {
                            flag.value = false;
                        }
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        CursorAnimator animator = (CursorAnimator) this.target;
                        VectorConverter converter = Converters.FLOAT;
                        FrameScope frame = (FrameScope) arg0;
                        // Passes the frame's current value and its velocity, turned from vector
                        // form to a plain value by the FLOAT converter.
                        animator.update(frame.value.getValue(), converter.fromVector.apply(frame.velocityVector));
                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        AnimatedValue animated = (AnimatedValue) this.target;
                        EffectScope effectScope = (EffectScope) arg0;
                        // As in kind 12, the scope is only cast and the disposer wraps the
                        // captured animated value.
                        return new DisposeLambda(8, animated);
                    }
                case 19:
                    {
                        // Attaches the listener to URL and tag links that have none; links that
                        // already have a listener, and other item types, come back as the same
                        // span.
                        LinkListener listener = (LinkListener) this.target;
                        StyledRange span = (StyledRange) arg0;
                        LinkTarget link = (LinkTarget) span.item;
                        if (link instanceof UrlLink) {
                            UrlLink urlLink = (UrlLink) link;
                            if (urlLink.listener == null) {
                                String url = urlLink.url;
                                // A URL link returns its copy at once, so the tag check below runs
                                // only for non-URL items or URL links that already have a
                                // listener.
                                return StyledRange.copy(span, new UrlLink(url, listener), 0, 14);
                            }
                        }
                        if (link instanceof TagLink) {
                            TagLink tagLink = (TagLink) link;
                            if (tagLink.listener == null) {
                                String tag = tagLink.tag;
                                span = StyledRange.copy(span, new TagLink(tag, listener), 0, 14);
                            }
                        }
                        return span;
                    }
                case 20:
                    {
                        SentenceRecorder tracker = (SentenceRecorder) this.target;
                        e6.h_2 result = (e6.h_2) arg0;
                        FileBackedState pending = tracker.pendingSession;
                        // Does nothing when no session is pending; on success the session is
                        // finished with whatever throwable failureRef holds, possibly null, and on
                        // failure that failure is recorded.
                        if (pending != null) {
                            Object value = result.value;
                            Throwable failure = e6.h_2.failureOf(value);
                            if (failure == null) {
                                Unit unit = (Unit) value;
                                tracker.finishSession(pending, (Throwable) pending.failureRef.get());
                            } else {
                                tracker.recordFailure(pending, failure);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 21:
                    {
                        IconKind icon = (IconKind) this.target;
                        PaintScope scope = (PaintScope) arg0;
                        scope.getClass();
                        // Icons are drawn with a 2 dp round-capped stroke, and coordinates are
                        // fractions of the area, e.g. 0.16 of a 48 px side is 7.68 px.
                        long color = IconDrawing.colorOf(icon);
                        float strokePx = scope.dpToPx(2);
                        float lineWidth;
                        StrokeStyle stroke = new StrokeStyle(lineWidth = strokePx, 0.0F, 1, 0, 26);
                        StrokeStyle firstAlias = stroke;
                        StrokeStyle secondAlias = stroke;
                        StrokeStyle thirdAlias = stroke;
                        // Ordinals 0 to 7 each draw one icon; any other value reaches the
                        // no-matching-branch handler and returns null instead of Unit.INSTANCE.
                        switch (icon.ordinal()) {
                            case 0:
                                IconDrawing.drawBox(scope, color, stroke, 0.16F, 0.22F, 0.68F, 0.63F);
                                IconDrawing.drawLine(scope, color, lineWidth, 0.16F, 0.39F, 0.84F, 0.39F);
                                IconDrawing.drawLine(scope, color, lineWidth, 0.33F, 0.13F, 0.33F, 0.3F);
                                IconDrawing.drawLine(scope, color, lineWidth, 0.67F, 0.13F, 0.67F, 0.3F);
                                IconDrawing.drawLine(scope, color, lineWidth, 0.34F, 0.63F, 0.46F, 0.73F);
                                IconDrawing.drawLine(scope, color, lineWidth, 0.46F, 0.73F, 0.69F, 0.51F);
                                break;
                            case 1:
                                {
                                    IconDrawing.drawBox(scope, color, stroke, 0.18F, 0.12F, 0.53F, 0.76F);
                                    IconDrawing.drawLine(scope, color, lineWidth, 0.3F, 0.31F, 0.56F, 0.31F);
                                    IconDrawing.drawLine(scope, color, lineWidth, 0.3F, 0.46F, 0.48F, 0.46F);
                                    // This closed shape is first filled with FILL_COLOR, hiding
                                    // the box and lines beneath it, then outlined in the icon
                                    // colour.
                                    DrawPath path = PathFactory.newPath();
                                    path.moveTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.42F,
                                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.77F);
                                    path.lineTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.48F,
                                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.58F);
                                    path.lineTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.8F,
                                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.26F);
                                    path.lineTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.89F,
                                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.35F);
                                    path.lineTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.57F,
                                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.67F);
                                    path.close();
                                    PaintScope.drawPathWithColor(scope, path, ColorValues.FILL_COLOR, null, 60);
                                    PaintScope.drawPathWithColor(scope, path, color, stroke, 52);
                                    break;
                                }
                            case 2:
                                {
                                    // The arc's box runs from 0.16 to 0.84 on both axes and sweeps
                                    // 280 degrees from 35, leaving a gap at the upper right where
                                    // the two lines that follow sit.
                                    long arcOffset = IconDrawing.offsetOf(scope, 0.16F, 0.16F);
                                    float arcWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.68F;
                                    float arcHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.68F;
                                    scope.drawArc(color, 35.0F, 280.0F, arcOffset,
                                            (long) Float.floatToRawIntBits(arcWidth) << 32
                                            | Float.floatToRawIntBits(arcHeight) & 0xffffffffL, stroke);
                                    IconDrawing.drawLine(scope, color, lineWidth, 0.78F, 0.16F, 0.78F, 0.35F);
                                    IconDrawing.drawLine(scope, color, lineWidth, 0.78F, 0.35F, 0.59F, 0.35F);
                                    IconDrawing.drawLine(scope, color, lineWidth, 0.37F, 0.63F, 0.5F, 0.38F);
                                    IconDrawing.drawLine(scope, color, lineWidth, 0.5F, 0.38F, 0.63F, 0.63F);
                                    IconDrawing.drawLine(scope, color, lineWidth, 0.42F, 0.54F, 0.58F, 0.54F);
                                    break;
                                }
                            case 3:
                                IconDrawing.drawLine(scope, color, lineWidth, 0.14F, 0.85F, 0.87F, 0.85F);
                                IconDrawing.drawBox(scope, color, stroke, 0.2F, 0.55F, 0.13F, 0.23F);
                                IconDrawing.drawBox(scope, color, stroke, 0.44F, 0.36F, 0.13F, 0.42F);
                                IconDrawing.drawBox(scope, color, stroke, 0.68F, 0.15F, 0.13F, 0.63F);
                                break;
                            case 4:
                                {
                                    // A closed outline made of two mirrored halves meeting at the
                                    // centre line x = 0.5, followed by a line down that centre.
                                    DrawPath path = PathFactory.newPath();
                                    path.moveTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.5F,
                                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.28F);
                                    path.cubicTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.36F,
                                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.15F,
                                            Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.22F,
                                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.15F,
                                            Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.12F,
                                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.19F);
                                    path.lineTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.12F,
                                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.76F);
                                    path.cubicTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.24F,
                                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.72F,
                                            Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.38F,
                                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.74F,
                                            Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.5F,
                                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.87F);
                                    path.cubicTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.62F,
                                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.74F,
                                            Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.76F,
                                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.72F,
                                            Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.88F,
                                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.76F);
                                    path.lineTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.88F,
                                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.19F);
                                    path.cubicTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.78F,
                                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.15F,
                                            Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.64F,
                                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.15F,
                                            Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.5F,
                                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.28F);
                                    path.close();
                                    PaintScope.drawPathWithColor(scope, path, color, stroke, 52);
                                    IconDrawing.drawLine(scope, color, lineWidth, 0.5F, 0.28F, 0.5F, 0.86F);
                                    break;
                                }
                            case 5:
                                {
                                    long arcOffset = IconDrawing.offsetOf(scope, 0.12F, 0.2F);
                                    float arcWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.76F;
                                    float arcHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.76F;
                                    // A half arc starting at 180 degrees and sweeping 180, in a
                                    // 0.76-wide box at (0.12, 0.2), with short lines as marks
                                    // around it.
                                    scope.drawArc(color, 180.0F, 180.0F, arcOffset,
                                            (long) Float.floatToRawIntBits(arcWidth) << 32
                                            | Float.floatToRawIntBits(arcHeight) & 0xffffffffL, stroke);
                                    IconDrawing.drawLine(scope, color, lineWidth, 0.12F, 0.6F, 0.24F, 0.6F);
                                    IconDrawing.drawLine(scope, color, lineWidth, 0.26F, 0.32F, 0.34F, 0.41F);
                                    IconDrawing.drawLine(scope, color, lineWidth, 0.5F, 0.2F, 0.5F, 0.33F);
                                    IconDrawing.drawLine(scope, color, lineWidth, 0.76F, 0.32F, 0.68F, 0.41F);
                                    IconDrawing.drawLine(scope, color, lineWidth, 0.5F, 0.6F, 0.71F, 0.39F);
                                    // The small circle's radius scales with the width only, 0.055
                                    // of it, and the null style makes it filled.
                                    PaintScope.drawCircle(scope, color, 0.055F * Float.intBitsToFloat((int) (scope.getSize() >> 32)),
                                            IconDrawing.offsetOf(scope, 0.5F, 0.6F), null, 120);
                                    IconDrawing.drawLine(scope, color, lineWidth, 0.31F, 0.8F, 0.69F, 0.8F);
                                    break;
                                }
                            case 6:
                                // Two stroked circles around the same centre, with radii of 0.33
                                // and 0.17 of the width.
                                PaintScope.drawCircle(scope, color, Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.33F,
                                        IconDrawing.offsetOf(scope, 0.44F, 0.56F), stroke, 104);
                                PaintScope.drawCircle(scope, color, Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.17F,
                                        IconDrawing.offsetOf(scope, 0.44F, 0.56F), stroke, 104);
                                IconDrawing.drawLine(scope, color, lineWidth, 0.44F, 0.56F, 0.84F, 0.16F);
                                IconDrawing.drawLine(scope, color, lineWidth, 0.68F, 0.16F, 0.84F, 0.16F);
                                IconDrawing.drawLine(scope, color, lineWidth, 0.84F, 0.16F, 0.84F, 0.32F);
                                break;
                            case 7:
                                PaintScope.drawCircle(scope, color, Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.25F,
                                        IconDrawing.offsetOf(scope, 0.5F, 0.38F), stroke, 104);
                                IconDrawing.drawLine(scope, color, lineWidth, 0.38F, 0.37F, 0.47F, 0.46F);
                                IconDrawing.drawLine(scope, color, lineWidth, 0.47F, 0.46F, 0.64F, 0.29F);
                                IconDrawing.drawLine(scope, color, lineWidth, 0.34F, 0.58F, 0.26F, 0.88F);
                                IconDrawing.drawLine(scope, color, lineWidth, 0.26F, 0.88F, 0.43F, 0.79F);
                                IconDrawing.drawLine(scope, color, lineWidth, 0.43F, 0.79F, 0.5F, 0.88F);
                                IconDrawing.drawLine(scope, color, lineWidth, 0.5F, 0.88F, 0.57F, 0.79F);
                                IconDrawing.drawLine(scope, color, lineWidth, 0.57F, 0.79F, 0.74F, 0.88F);
                                IconDrawing.drawLine(scope, color, lineWidth, 0.74F, 0.88F, 0.66F, 0.58F);
                                break;
                            default:
                                Failures.noMatchingBranch();
                                return null;
                        }
                        return Unit.INSTANCE;
                    }
                case 22:
                    {
                        EffectOwner owner = (EffectOwner) this.target;
                        ((EffectScope) arg0).getClass();
                        // The scope is only null-checked; the disposer wraps the captured owner.
                        return new DisposeLambda(9, owner);
                    }
                case 23:
                    {
                        CatalogHolder holder = (CatalogHolder) this.target;
                        EntryLookup lookup = (EntryLookup) arg0;
                        lookup.getClass();
                        // Expects exactly one catalog entry whose key equals the lookup key; a
                        // second match and no match each reach an error call with their message,
                        // and the method returns null if that call returns.
                        Iterator iterator = holder.catalog.entries.iterator();
                        Object match = null;
                        int found = 0;
                        while (iterator.hasNext()) {
                            Object next;
                            Object candidate = next = iterator.next();
                            if (!Equality.areEqual(((CatalogEntry) next).key, lookup.key)) {
                                continue;
                            }
                            if (found != 0) {
                                androidx.lifecycle.t0_2.o("Collection contains more than one matching element.");
                                return null;
                            }
                            found = 1;
                            match = candidate;
                        }
                        if (found != 0) {
                            // Returns the matched entry's value, not the entry.
                            return ((CatalogEntry) match).value;
                        }
                        androidx.lifecycle.t0_2.f("Collection contains no element matching the predicate.");
                        return null;
                    }
                case 24:
                    {
                        InputHandler handler = (InputHandler) this.target;
                        String text = (String) arg0;
                        text.getClass();
                        // The text is null-checked before it goes to the handler's listener.
                        handler.listener.accept(text);
                        return Unit.INSTANCE;
                    }
                case 25:
                    {
                        BitmapImage image = (BitmapImage) this.target;
                        PaintScope scope = (PaintScope) arg0;
                        scope.getClass();
                        // The source region starts at 23.5% of the bitmap height and spans half
                        // the height at full width: a 200x400 bitmap gives y 94 and height 200.
                        long srcOffset = (long) 0 << 32 | (int) (image.bitmap.getHeight() * 0.235F) & 0xffffffffL;
                        Bitmap bitmap = image.bitmap;
                        long srcSize = (long) bitmap.getWidth() << 32 | (int) (bitmap.getHeight() * 0.5F) & 0xffffffffL;
                        int dstWidth = (int) Float.intBitsToFloat((int) (scope.getSize() >> 32));
                        // The destination size is the drawing area truncated to ints, width high
                        // and height low, so the band is stretched over the whole area.
                        PaintScope.drawImage(scope, image, srcOffset, srcSize,
                                0xffffffffL & (int) Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) | (long) dstWidth << 32,
                                0.0F, null, 0, 1000);
                        return Unit.INSTANCE;
                    }
                case 26:
                    {
                        Context context = (Context) this.target;
                        String name = (String) arg0;
                        name.getClass();
                        // The name is appended to a fixed asset folder prefix; an open failure
                        // leaves invoke through rethrow.
                        InputStream stream = context.getAssets().open("vocabulary-broad-local-trial/".concat(name));
                        byte[] bytes;
                        try {
                            stream.getClass();
                            bytes = StreamUtils.readAll(stream);
                            // Contents over 16777216 bytes (16 MiB) are rejected with
                            // IllegalArgumentException after they have been read in full.
                            if (bytes.length > 16777216) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        } catch (Throwable error) {
                            // On any failure the stream is closed with the error passed along, and
                            // the original error is then thrown again.
                            try {
                                throw error;
                            } finally {
                                Closeables.closeFinally(stream, error);
                            }
                        }
                        // On success the stream is closed with no pending error before the bytes
                        // are returned.
                        Closeables.closeFinally(stream, null);
                        return bytes;
                    }
                case 27:
                    {
                        Named named = (Named) this.target;
                        QueryScope scope = (QueryScope) arg0;
                        scope.getClass();
                        String name = named.name;
                        name.getClass();
                        // Runs a query for the captured name inside the given scope and returns
                        // its result cast to Named.
                        return (Named) scope.run(new QueryLambda(scope, name, 2));
                    }
                case 28:
                    return drawBorder(arg0);
                default:
                    {
                        // Moves the position only by whole pixels and keeps the fractional rest in
                        // remainder for the next call: position 10, remainder 0.3, delta 2.4 give
                        // 12.7, position 13, remainder -0.3.
                        ScrollHandler handler = (ScrollHandler) this.target;
                        float delta = (Float) arg0;
                        FloatCell position = handler.position;
                        float desired = position.getFloat() + delta + handler.remainder;
                        // Clamped to the range 0 to limit; at 98 with limit 100, a delta of 5
                        // clamps 103 to 100.
                        float clamped = s3.c_2.coerceIn(desired, 0.0F, handler.limit.getFloat());
                        int unclamped = desired == clamped ? 1 : 0;
                        float consumed = clamped - position.getFloat();
                        int rounded = Math.round(consumed);
                        position.setFloat(position.getFloat() + rounded);
                        handler.remainder = consumed - rounded;
                        // An unclamped move reports the full delta; a clamped one reports only
                        // what was consumed, 2 in the example above.
                        return unclamped == 0 ? consumed : delta;
                    }
            }
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, so checked exceptions reach the caller without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Same as the two-argument constructor; the third argument is ignored.
     */
    public TaskLambda(int kind, Object target, Object unused) {
        this.kind = kind;
        this.target = target;
    }

    /** Rethrows checked exceptions, such as asset read failures, without declaring them. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is and the
        // declared return is never reached.
        throw (T) thrown;
    }
}
