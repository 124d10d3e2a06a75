// Stand-in for a group of Compose's slot table; a group with a kind is a node of the UI tree.
package runtime;

import java.util.ArrayList;
import java.util.List;

import functions.Function0;
import functions.Function1;
import functions.Function2;

public final class Group implements Applier, n0.r1_2 {
    final ComposerImpl owner;
    public final Group parent;
    final int key;
    final List<Object> slots = new ArrayList<>();
    public final List<Group> children = new ArrayList<>();
    int pos;
    int child;
    int hash;
    boolean fresh = true;
    boolean scope;
    boolean invalid;
    /** A restart scope's lambda. */
    public Function2 block;
    public String kind;
    public String text;
    public Object value;
    public Object action;
    public Object modifier;
    /** A text field's handlers by what they answer: focus, tap, positioned, setSelection, copy, cut, paste, selectAll, longClick, pointer, drag, keyboard. */
    public final java.util.Map<String, Object> on = new java.util.HashMap<>();

    Group(ComposerImpl owner, Group parent, int key) {
        this.owner = owner;
        this.parent = parent;
        this.key = key;
    }

    public void updateScope(Function2 block) {
        this.block = block;
    }

    @Override
    public void invalidate() {
        this.invalid = true;
        this.owner.invalid.add(this);
    }

    /** Depth below the root, or -1 once the group has left the tree. */
    int depth() {
        int depth = 0;
        for (Group g = this; g.parent != null; g = g.parent, depth++) {
            if (!g.parent.children.contains(g)) {
                return -1;
            }
        }
        return depth;
    }

    /** The first node, depth first, showing this text. */
    public Group find(String text) {
        Group hit = text.equals(this.text) ? this : null;
        for (int i = 0; hit == null && i < this.children.size(); i++) {
            hit = this.children.get(i).find(text);
        }
        return hit;
    }

    /** Clicks the nearest clickable node from here up, then recomposes. */
    public void click() {
        Group node = this;
        while (!(node.action instanceof Function0)) {
            node = node.parent;
        }
        ((Function0) node.action).invoke();
        this.owner.recompose();
    }

    /** Gives this node the focus. */
    public void focus() {
        this.owner.focus(this);
    }

    /** Focuses the nearest text field from here up, types text on its keyboard, then recomposes. */
    public void type(String text) {
        Group node = this;
        while (!node.on.containsKey("keyboard")) {
            node = node.parent;
        }
        node.focus();
        ((f2.e0_2) node.on.get("keyboard")).type(text);
        this.owner.recompose();
    }

    /** The tree of nodes below, one a line. */
    @Override
    public String toString() {
        String line = this.kind == null ? "" : this.kind + (this.text == null ? "" : " \"" + this.text + "\"")
                + (this.value == null ? "" : " " + this.value) + this.modifier + (this.owner.focused == this ? " (focused)\n" : "\n");
        StringBuilder out = new StringBuilder(line);
        for (Group child : this.children) {
            out.append(this.kind == null ? child.toString() : child.toString().replaceAll("(?m)^(?=.)", "  "));
        }
        return out.toString();
    }
}
