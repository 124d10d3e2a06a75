/*
 * A coroutine body that takes a scope and launches two jobs in it through cd.g0_2.Y. It starts a
 * PressGestureJob first, then a LongPressGestureJob, and both share inputScope and target. create
 * makes a new instance for each run with the scope stored, and invoke runs it straight away.
 * invokeSuspend returns whatever the second launch returns.
 */
package text.field;

public final class TextFieldCoroutine extends ef.h_2 implements functions.Function2 {
    public Object scope;
    public final p1.w_2 inputScope;
    public final TextDragObserver target;

    public TextFieldCoroutine(p1.w_2 inputScope, TextDragObserver target, cf.d_2 continuation) {
        super(2, continuation);
        this.inputScope = inputScope;
        this.target = target;
    }

    @Override
    public final cf.d_2 create(Object obj, cf.d_2 continuation) {
        TextFieldCoroutine coroutine = new TextFieldCoroutine(this.inputScope, this.target, continuation);
        // The scope is set after construction, so invokeSuspend reads the scope given to create,
        // not a constructor argument.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TextFieldCoroutine) create((vf.x_2) obj, (cf.d_2) obj2)).invokeSuspend(unit.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        df.a_2 suspended = df.a_2.COROUTINE_SUSPENDED;
        cd.g0_2.t0(obj);
        vf.x_2 coroutineScope = (vf.x_2) this.scope;
        // Both launches use the same scope, so the press and long-press jobs run side by side, not
        // one after the other.
        cd.g0_2.Y(coroutineScope, null, 4, new PressGestureJob(this.inputScope, this.target, null), 1);
        return cd.g0_2.Y(coroutineScope, null, 4, new LongPressGestureJob(this.inputScope, this.target, null), 1);
    }
}
