// Stand-in for Compose's ComposerImpl (shrunk name of runtime.ComposerImpl).
package n0;

public class o_2 extends runtime.ComposerImpl implements i_2 {

    public o_2(android.content.Context context) {
        super(context);
    }

    public void V(int key) {
        startReplaceableGroup(key);
    }

    public void w() {
        endReplaceableGroup();
    }

    public boolean g(Object value) {
        return changed(value);
    }

    public Object G() {
        return rememberedValue();
    }

    public void g0(Object value) {
        updateRememberedValue(value);
    }

    public boolean E() {
        return skipping();
    }

    public void Q() {
        skipToGroupEnd();
    }

    public Object l(runtime.CompositionLocal local) {
        return consume(local);
    }
}
