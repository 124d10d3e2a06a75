/*
 * The short-press counterpart of LongPressGestureJob: one run passes the down position to
 * TextDragObserver.onDown, but only when the input scope has not marked a long press. For any one
 * input scope, at most one of the two jobs acts.
 */
package text.field;

/**
 * Pointer job for a press: tells the observer of each press that is not a long press.
 */
public final class PressGestureJob extends ef.h_2 implements functions.Function2 {
    public final p1.w_2 inputScope;
    public final TextDragObserver target;

    public PressGestureJob(p1.w_2 inputScope, TextDragObserver target, cf.d_2 continuation) {
        super(2, continuation);
        this.inputScope = inputScope;
        this.target = target;
    }

    @Override
    public final cf.d_2 create(Object obj, cf.d_2 continuation) {
        return new PressGestureJob(this.inputScope, this.target, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every call goes through create to a new instance, so repeated invocations share no
        // state.
        return ((PressGestureJob) create(obj, (cf.d_2) obj2)).invokeSuspend(unit.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        cd.g0_2.t0(obj);
        if (!this.inputScope.longPress) {
            this.target.onDown(this.inputScope.down);
        }
        return unit.Unit.INSTANCE;
    }
}
