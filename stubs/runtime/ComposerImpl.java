// Stand-in for Compose's composer: a plain recording composer. Groups must balance; remembered
// slots, nodes and restart scopes live in a tree of groups that recomposition walks again.
package runtime;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import androidx.compose.ui.platform.k1_2;

public class ComposerImpl implements Composer {
    /** The composer running now, so that state reads find their scope. */
    static ComposerImpl composing;

    public final Group root = new Group(this, null, 0);
    public final Applier applier = root;
    final Set<Group> invalid = new LinkedHashSet<>();
    final CompositionLocalMap locals = new CompositionLocalMap();
    public Group current = root;
    public Group focused;
    public boolean inserting;
    public int compoundKeyHash;

    public ComposerImpl(android.content.Context context) {
        locals.put(k1_2.LocalContext, context);
    }

    public void setContent(functions.Function2 content) {
        root.block = content;
        root.scope = true;
        run(root);
    }

    /** Runs the invalidated restart scopes again, outer ones first. */
    public void recompose() {
        while (!invalid.isEmpty()) {
            List<Group> scopes = new ArrayList<>(invalid);
            invalid.clear();
            scopes.sort(Comparator.comparingInt(Group::depth));
            for (Group scope : scopes) {
                if (scope.invalid && scope.depth() >= 0) {
                    run(scope);
                }
            }
        }
    }

    /** The root runs its content itself; another scope's lambda starts its group again. */
    private void run(Group scope) {
        Group top = scope == root ? root : scope.parent;
        current = top;
        inserting = top.fresh;
        compoundKeyHash = top.hash;
        if (top == scope) {
            root.pos = root.child = 0;
            root.invalid = false;
        } else {
            top.child = top.children.indexOf(scope);
        }
        composing = this;
        scope.block.invoke(this, 1);
        composing = null;
        if (current != top) {
            throw new IllegalStateException("Group started without an end");
        }
        if (top == scope) {
            close(root);
        }
    }

    Group scope() {
        Group group = current;
        while (!group.scope) {
            group = group.parent;
        }
        return group;
    }

    public void startReplaceableGroup(int key) {
        Group parent = current;
        Group group = parent.child < parent.children.size() ? parent.children.get(parent.child) : null;
        if (group == null || group.key != key) {
            group = new Group(this, parent, key);
            parent.children.add(parent.child, group);
        }
        parent.child++;
        group.pos = group.child = 0;
        group.hash = Integer.rotateLeft(parent.hash, 3) ^ key;
        current = group;
        inserting = group.fresh;
        compoundKeyHash = group.hash;
    }

    public void endReplaceableGroup() {
        Group group = current;
        if (group == root) {
            throw new IllegalStateException("Group ended without a start");
        }
        close(group);
        current = group.parent;
        inserting = current.fresh;
        compoundKeyHash = current.hash;
    }

    /** Drops the children this pass did not reach. */
    private static void close(Group group) {
        group.children.subList(group.child, group.children.size()).clear();
        group.fresh = false;
    }

    public ComposerImpl startRestartGroup(int key) {
        startReplaceableGroup(key);
        current.scope = true;
        current.invalid = false;
        return this;
    }

    public Group endRestartGroup() {
        Group group = current;
        endReplaceableGroup();
        return group;
    }

    public void startReusableNode() {
        startReplaceableGroup(125);
    }

    public void createNode(measure.NodeFactory factory) {
        current.kind = factory.kind();
    }

    public void useNode() {
        // The node stays in its group.
    }

    public void endNode() {
        endReplaceableGroup();
    }

    /** Starts a node group of this kind; endNode closes it. */
    public Group startNode(String kind, Object modifier) {
        startReplaceableGroup(kind.hashCode());
        current.kind = kind;
        current.modifier = modifier;
        return current;
    }

    public Object rememberedValue() {
        List<Object> slots = current.slots;
        if (inserting) {
            return composer.ComposerDefaults.EMPTY;
        }
        if (current.pos == slots.size()) {
            slots.add(composer.ComposerDefaults.EMPTY);
        }
        return slots.get(current.pos++);
    }

    /** Writes the slot rememberedValue just read, or a new one while inserting. */
    public void updateRememberedValue(Object value) {
        if (inserting) {
            current.slots.add(value);
            current.pos++;
        } else {
            current.slots.set(current.pos - 1, value);
        }
    }

    /** remember: the slot's value, made by initial on the first pass. */
    public Object remember(java.util.function.Supplier<Object> initial) {
        Object value = rememberedValue();
        if (value == composer.ComposerDefaults.EMPTY) {
            value = initial.get();
            updateRememberedValue(value);
        }
        return value;
    }

    public boolean changed(Object value) {
        boolean changed = !Objects.equals(rememberedValue(), value);
        if (changed) {
            updateRememberedValue(value);
        }
        return changed;
    }

    public boolean skipping() {
        return !inserting;
    }

    public void skipToGroupEnd() {
        current.pos = current.slots.size();
        current.child = current.children.size();
    }

    public Object consume(CompositionLocal local) {
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue();
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return locals;
    }

    /** Moves the focus to node; the nodes losing and gaining it hear of it. */
    public void focus(Group node) {
        Group old = focused;
        if (old != node) {
            focused = node;
            tell(old, d1.n_2.Inactive);
            tell(node, d1.n_2.Active);
        }
    }

    /** LocalFocusManager's clearFocus: no node keeps the focus. */
    public void clearFocus() {
        Group old = focused;
        focused = null;
        tell(old, d1.n_2.Inactive);
    }

    private static void tell(Group node, d1.n_2 state) {
        if (node != null && node.on.get("focus") instanceof functions.Function1) {
            ((functions.Function1) node.on.get("focus")).invoke(state);
        }
    }

    /** The restart scope composing now. */
    public n0.r1_2 recomposeScope() {
        return scope();
    }
}
