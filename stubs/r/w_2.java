// Stand-in for Compose's text field scroll lambda (shrunk name): kind 18 moves the scroller's
// offset by the delta, kept within 0 and its maximum, and returns what it consumed.
package r;

public final class w_2 extends support.Lambda implements functions.Function1 {
    private final text.field.w1_2 scroller;

    public w_2(int kind, text.field.w1_2 scroller) {
        super(1);
        this.scroller = scroller;
    }

    @Override
    public Object invoke(Object delta) {
        float offset = this.scroller.a.d();
        float consumed = Math.max(0, Math.min(this.scroller.b.d(), offset + (Float) delta)) - offset;
        this.scroller.a.setValue(offset + consumed);
        return consumed;
    }
}
