// Stand-in for Compose UI's ComposeUiNode.Companion under its renamed name: the node constructor of the stand-in
// renderer and the setters that the composition runs on its nodes.
package h2;

import host.ui.ViewNode;

public final class f_2 {
    /** Constructor */
    public static final e_2<ViewNode> b = ViewNode::new;
    /** SetModifier */
    public static final d_2<ViewNode, i1.o_2> d = (node, modifier) -> {
        node.setModifier(modifier);
        return kotlin.Unit.INSTANCE;
    };
    /** SetResolvedCompositionLocals */
    public static final d_2<ViewNode, Object> e = (node, locals) -> {
        node.locals = locals;
        return kotlin.Unit.INSTANCE;
    };
    /** SetMeasurePolicy */
    public static final d_2<ViewNode, Object> f = (node, policy) -> {
        node.setPolicy(policy);
        return kotlin.Unit.INSTANCE;
    };
    /** SetCompositeKeyHash */
    public static final d_2<ViewNode, Integer> g = (node, hash) -> {
        node.keyHash = hash;
        return kotlin.Unit.INSTANCE;
    };
    /** the block run on each update of a node (nothing for the stand-in renderer) */
    public static final c_2<ViewNode> h = node -> kotlin.Unit.INSTANCE;

    /** Constructor */
    public static e_2<ViewNode> a() {
        return b;
    }

    /** SetMeasurePolicy */
    public static d_2<ViewNode, Object> b() {
        return f;
    }

    /** SetResolvedCompositionLocals */
    public static d_2<ViewNode, Object> c() {
        return e;
    }
}
