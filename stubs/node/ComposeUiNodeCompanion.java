// Stand-in for Compose UI's ComposeUiNode companion: the node constructor and setters.
package node;

import blocks.SetBlock;
import measure.NodeFactory;

public final class ComposeUiNodeCompanion {
    public static final NodeFactory constructor = new NodeFactory("layout");
    public static final SetBlock setMeasurePolicy = (node, policy) -> node.value = policy;
    // No node reads its locals or key hash here, so these setters keep nothing.
    public static final SetBlock setLocals = (node, locals) -> { };
    public static final SetBlock setCompositeKeyHash = (node, hash) -> { };
}
