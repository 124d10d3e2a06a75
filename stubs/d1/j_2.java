// Stand-in for Compose's FocusRequester (shrunk name of focus.FocusRequester).
package d1;

public final class j_2 extends focus.FocusRequester {

    public final void a() {
        requestFocus();
    }
}
