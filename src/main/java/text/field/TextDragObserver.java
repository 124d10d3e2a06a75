package text.field;

/**
 * Observes the field's pointer: a press hides the toolbar; a long press selects from the pressed
 * offset, a drag moves the selection's end, and the release shows the toolbar.
 */
public final class TextDragObserver {
    public final h0.f0_2 manager;
    public long start;

    public TextDragObserver(h0.f0_2 manager) {
        this.manager = manager;
    }

    private int offsetAt(long position) {
        return this.manager.mapping.k(this.manager.d.getLayoutResultHolder().offsetForPosition(true, position));
    }

    public final void onDown(long position) {
        this.manager.k();
    }

    public final void onStart(long position) {
        this.start = position;
        int offset = offsetAt(position);
        this.manager.c.invoke(h0.f0_2.d(this.manager.j().a, p5.f_2.o(offset, offset)));
        this.manager.m(HandleState.Selection);
    }

    public final void onDrag(long delta) {
        int end = offsetAt(ib.d0_2.x(e1.c_2.d(this.start) + e1.c_2.d(delta), e1.c_2.e(this.start) + e1.c_2.e(delta)));
        this.manager.c.invoke(h0.f0_2.d(this.manager.j().a, p5.f_2.o(z1.a0_2.i(this.manager.j().b), end)));
    }

    public final void onStop() {
        this.manager.n();
    }
}
