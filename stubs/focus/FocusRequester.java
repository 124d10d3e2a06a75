// Stand-in for Compose's FocusRequester: the handle a focusRequester modifier attaches.
package focus;

public class FocusRequester {
    /** The node this requester focuses. */
    public runtime.Group node;

    public void requestFocus() {
        this.node.focus();
    }
}
