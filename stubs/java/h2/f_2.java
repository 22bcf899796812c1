// Stand-in for Compose UI's ComposeUiNode.Companion under its renamed name: the node constructor of the stand-in
// renderer and the setters that the composition runs on its nodes.
package h2;

import host.ui.ViewNode;

public final class f_2 {
    /** Constructor */
    public static final e_2 b = ViewNode::new;
    /** SetModifier */
    public static final d_2 d = (node, modifier) -> {
        ((ViewNode) node).setModifier((i1.o_2) modifier);
        return kotlin.Unit.INSTANCE;
    };
    /** SetResolvedCompositionLocals */
    public static final d_2 e = (node, locals) -> {
        ((ViewNode) node).locals = locals;
        return kotlin.Unit.INSTANCE;
    };
    /** SetMeasurePolicy */
    public static final d_2 f = (node, policy) -> {
        ((ViewNode) node).setPolicy(policy);
        return kotlin.Unit.INSTANCE;
    };
    /** SetCompositeKeyHash */
    public static final d_2 g = (node, hash) -> {
        ((ViewNode) node).keyHash = (Integer) hash;
        return kotlin.Unit.INSTANCE;
    };
    /** the block reconciled on each update of a node (nothing for the stand-in renderer) */
    public static final c_2 h = node -> kotlin.Unit.INSTANCE;

    /** Constructor */
    public static e_2 a() {
        return b;
    }

    /** SetMeasurePolicy */
    public static d_2 b() {
        return f;
    }

    /** SetResolvedCompositionLocals */
    public static d_2 c() {
        return e;
    }
}
