// Stand-in for Compose's text field scroll lambda (shrunk name): kind 18 moves the scroller's
// offset by the delta, kept within 0 and its maximum, and returns what it consumed.
package r;

public final class w_2 extends support.Lambda implements functions.Function1 {
    private final text.field.TextFieldScroller scroller;

    public w_2(int kind, text.field.TextFieldScroller scroller) {
        super(1);
        this.scroller = scroller;
    }

    @Override
    public Object invoke(Object delta) {
        float offset = this.scroller.offset.d();
        float consumed = Math.max(0, Math.min(this.scroller.maximum.d(), offset + (Float) delta)) - offset;
        this.scroller.offset.setValue(offset + consumed);
        return consumed;
    }
}
