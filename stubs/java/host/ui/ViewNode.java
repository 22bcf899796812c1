// The node of the stand-in renderer for Compose UI's LayoutNode: each node is an Android View in the activity.
package host.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

public class ViewNode implements h2.g_2 {
    /** The context that new Views are made in; the applier sets it. */
    public static Context context;

    public final ArrayList<ViewNode> children = new ArrayList<>();
    public ViewNode parent;
    public Object policy;
    private Object given;
    public i1.o_2 modifier = i1.l_2.b;
    public Object locals;
    public int keyHash;
    public Look look;
    View view;
    private boolean lookClick;

    public ViewNode() {
    }

    /** A node around a View made elsewhere (the root). */
    public ViewNode(View view) {
        this.view = view;
        if (context == null) context = view.getContext();
    }

    public View view() {
        if (view == null) view = create(policy);
        return view;
    }

    public ViewGroup container() {
        View v = view();
        if (policy instanceof ViewPolicy) return ((ViewPolicy) policy).container(v);
        return v instanceof ViewGroup ? (ViewGroup) v : null;
    }

    private static View create(Object policy) {
        return policy instanceof ViewPolicy ? ((ViewPolicy) policy).createView(context) : new PolicyLayout(context);
    }

    /** Sets the code's policy; a Column whose modifier scrolls it vertically is shown as a ScrollView. */
    public void setPolicy(Object policy) {
        given = policy;
        if (look != null && look.scroll && policy instanceof LinearPolicy) policy = ((LinearPolicy) policy).scrolling();
        ViewGroup oldGroup = view == null ? null : container();
        this.policy = policy;
        if (view != null) {
            boolean fits = policy instanceof ViewPolicy ? ((ViewPolicy) policy).fits(view) : view instanceof PolicyLayout;
            if (!fits) replaceView(create(policy), oldGroup);
        }
        View v = view();
        if (policy instanceof ViewPolicy) ((ViewPolicy) policy).bind(v, this);
        if (v instanceof PolicyLayout) ((PolicyLayout) v).policy = policy;
        applyLook();
        for (int i = 0; i < children.size(); i++) children.get(i).place(i);
    }

    public void setModifier(i1.o_2 modifier) {
        this.modifier = modifier == null ? i1.l_2.b : modifier;
        boolean scrolled = look != null && look.scroll;
        applyLook();
        if (look.scroll != scrolled && given != null) setPolicy(given);
        placeUp();
    }

    private void replaceView(View fresh, ViewGroup oldGroup) {
        View old = view;
        view = fresh;
        if (oldGroup != null) oldGroup.removeAllViews();
        ViewParent p = old.getParent();
        if (p instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) p;
            int at = g.indexOfChild(old);
            g.removeViewAt(at);
            g.addView(fresh, at, old.getLayoutParams());
        }
        ViewGroup group = container();
        if (group != null) {
            for (int i = 0; i < children.size(); i++) {
                group.addView(children.get(i).view(), i);
            }
        }
    }

    /** Applies the modifier chain to this node's View. */
    void applyLook() {
        View v = view();
        Look l = new Look(v.getResources().getDisplayMetrics().density);
        modifier.elements(e -> {
            if (e instanceof ViewModifier) ((ViewModifier) e).apply(l);
        });
        l.finish();
        look = l;
        v.setPadding(l.padding[0], l.padding[1], l.padding[2], l.padding[3]);
        v.setMinimumWidth(l.minWidth);
        v.setMinimumHeight(l.minHeight);
        v.setAlpha(l.alpha);
        if (l.description != null) v.setContentDescription(l.description);
        if (l.focusRequester != null) l.focusRequester.view = v;
        if (l.clip && l.shape != null) {
            p1.l0_2 shape = l.shape;
            float density = l.density;
            v.setOutlineProvider(new android.view.ViewOutlineProvider() {
                @Override
                public void getOutline(View view, android.graphics.Outline outline) {
                    int w = view.getWidth();
                    int h = view.getHeight();
                    outline.setRoundRect(0, 0, w, h, shape.cornerRadius(w, h, density));
                }
            });
            v.setClipToOutline(true);
        } else if (v.getClipToOutline()) {
            v.setClipToOutline(false);
        }
        if (l.background != null || l.borderWidth > 0 || !l.draw.isEmpty()) {
            v.setBackground(new ShapeDrawable(l));
        } else if (v.getBackground() instanceof ShapeDrawable) {
            v.setBackground(null);
        }
        if (l.onClick != null) {
            Runnable click = l.onClick;
            v.setOnClickListener(x -> click.run());
            v.setEnabled(l.enabled);
            lookClick = true;
        } else if (lookClick) {
            v.setOnClickListener(null);
            v.setClickable(false);
            lookClick = false;
        }
    }

    /** Sets this node's layout params for its place in the parent's container. */
    void place(int index) {
        if (parent == null || view == null) return;
        if (look == null) applyLook();
        ViewGroup.LayoutParams lp;
        if (parent.policy instanceof ViewPolicy) {
            lp = ((ViewPolicy) parent.policy).childParams(this, look, index);
        } else {
            lp = look.frameParams(android.view.Gravity.NO_GRAVITY);
        }
        if (lp.width == Look.WRAP && fillsWidth()) lp.width = Look.MATCH;
        view.setLayoutParams(lp);
    }

    /** Whether this node takes its parent's width: its own modifier says so, or, wrapping, a child fills it. */
    boolean fillsWidth() {
        if (look == null) return false;
        if (look.width != Look.WRAP) return look.width == Look.MATCH;
        for (ViewNode child : children) {
            if (child.fillsWidth()) return true;
        }
        return false;
    }

    /** Places this node and its ancestors again, after a change below that may make them fill. */
    private void placeUp() {
        for (ViewNode n = this; n.parent != null; n = n.parent) n.place(n.parent.children.indexOf(n));
    }

    public void insert(int index, ViewNode child) {
        child.parent = this;
        children.add(index, child);
        ViewGroup group = container();
        View cv = child.view();
        if (cv.getParent() instanceof ViewGroup) ((ViewGroup) cv.getParent()).removeView(cv);
        if (group != null) group.addView(cv, index);
        child.place(index);
        for (int i = index + 1; i < children.size(); i++) children.get(i).place(i);
        if (child.fillsWidth()) placeUp();
    }

    public void remove(int index, int count) {
        ViewGroup group = container();
        for (int i = 0; i < count; i++) {
            ViewNode child = children.remove(index);
            child.parent = null;
            if (group != null && child.view != null) group.removeView(child.view);
        }
        for (int i = index; i < children.size(); i++) children.get(i).place(i);
    }

    public void move(int from, int to, int count) {
        ArrayList<ViewNode> moved = new ArrayList<>(children.subList(from, from + count));
        remove(from, count);
        int dest = from > to ? to : to - count;
        for (int i = 0; i < moved.size(); i++) insert(dest + i, moved.get(i));
    }
}
