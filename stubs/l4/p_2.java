// Stand-in for Navigation's NavController and NavHost (shrunk name): a back stack of entries
// held in state, whose top entry's destination is composed.
package l4;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import functions.Function3;
import runtime.ComposerImpl;
import runtime.SnapshotMutableState;

public class p_2 {
    private final SnapshotMutableState stack;

    public p_2(String start) {
        this.stack = new SnapshotMutableState(List.of(new k_2(start)));
    }

    @SuppressWarnings("unchecked")
    public List<k_2> entries() {
        return (List<k_2>) this.stack.getValue();
    }

    public void navigate(String route) {
        List<k_2> entries = new ArrayList<>(entries());
        entries.add(new k_2(route));
        this.stack.setValue(entries);
    }

    public void back() {
        List<k_2> entries = entries();
        // The app's back-press callback (SelectionHandler kind 2) pops the top entry.
        new text.field.SelectionHandler(new lf.q_2(), new lf.q_2(), this, false, new ze.k_2()).invoke(entries.get(entries.size() - 1));
    }

    /** Pops entry from the back stack; with saveState it goes to savedState. */
    public void p(k_2 entry, boolean saveState, ze.k_2 savedState) {
        List<k_2> entries = new ArrayList<>(entries());
        entries.remove(entry);
        this.stack.setValue(entries);
        if (saveState) {
            savedState.addFirst(entry);
        }
    }

    /** Composes the top entry's destination in a group of that entry's own. */
    public void host(Map<String, Function3> destinations, ComposerImpl composer) {
        List<k_2> entries = entries();
        k_2 top = entries.get(entries.size() - 1);
        composer.startReplaceableGroup(top.hashCode());
        destinations.get(top.route).invoke(top, composer, 0);
        composer.endReplaceableGroup();
    }
}
