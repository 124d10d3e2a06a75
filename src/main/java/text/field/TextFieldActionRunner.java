/*
 * A no-argument action bound to one manager, where kind chooses which manager calls run. Kinds 0
 * to 3 go through apply, which makes a single manager call and reports TRUE. Kinds 4 to 6 go
 * through execute, which follows that call with manager.k(). Any other kind falls to the default
 * in execute, which selects the whole text, rebuilds manager.q and shows the toolbar.
 */
package text.field;

import unit.Unit;

public final class TextFieldActionRunner extends support.Lambda implements functions.Function0 {
    public final int kind;
    public final h0.f0_2 manager;

    public TextFieldActionRunner(h0.f0_2 manager, int kind) {
        super(0);
        this.kind = kind;
        this.manager = manager;
    }

    /**
     * Returns TRUE in every case; kind 3 reaches the default here and calls e().
     */
    public final Boolean apply() {
        h0.f0_2 manager = this.manager;
        switch (this.kind) {
            case 0:
                manager.l();
                return Boolean.TRUE;
            case 1:
                manager.g(true);
                return Boolean.TRUE;
            case 2:
                manager.c(true);
                return Boolean.TRUE;
            default:
                manager.e();
                return Boolean.TRUE;
        }
    }

    public final void execute() {
        h0.f0_2 manager = this.manager;
        switch (this.kind) {
            // Kinds 4, 5 and 6 repeat the calls of kinds 2, 3 and 0, each followed by k().
            case 4:
                manager.c(true);
                manager.k();
                return;
            case 5:
                manager.e();
                manager.k();
                return;
            case 6:
                manager.l();
                manager.k();
                return;
            default: {
                // Selects the whole text.
                f2.z_2 newValue = h0.f0_2.d(manager.j().a, p5.f_2.o(0, manager.j().a.B.length()));
                // The new value first goes to manager.c, then manager.q is rebuilt by f2.z_2.a
                // from its old value and newValue.b.
                manager.c.invoke(newValue);
                manager.q = f2.z_2.a(manager.q, null, newValue.b, 5);
                TextFieldState state = manager.d;
                // Without a state, the selection still changes but no toolbar flag is set.
                if (state != null) {
                    state.setShowToolbar(true);
                }
                return;
            }
        }
    }

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return apply();
            case 1:
                return apply();
            case 2:
                return apply();
            case 3:
                return apply();
            case 4:
                execute();
                return unit;
            case 5:
                execute();
                return unit;
            case 6:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
