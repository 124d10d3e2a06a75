// Stand-in for Compose's scroll delta lambda (shrunk name): kind 1 calls the callback its
// updated state holds now.
package r;

public final class m0_2 extends support.Lambda implements functions.Function1 {
    private final runtime.State callback;

    public m0_2(runtime.State callback, int kind) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object delta) {
        return ((functions.Function1) this.callback.getValue()).invoke(delta);
    }
}
