// Stand-in for Compose's BringIntoViewRequester: keeps the last rectangle asked to be shown.
package c0;

public final class e_2 {
    public e1.d_2 shown;

    public final void a(e1.d_2 rect) {
        this.shown = rect;
    }
}
