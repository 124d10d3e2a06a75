/*
 * Replays one finished long press onto the TextDragObserver within a single run: start at the down
 * position, one drag by the offset from down to up, then stop. Nothing happens when the input
 * scope reports no long press.
 */
package text.field;

/**
 * Pointer job for a long press: the observer gets its start, the drag to the release and the stop.
 */
public final class LongPressGestureJob extends ef.h_2 implements functions.Function2 {
    public final p1.w_2 inputScope;
    public final TextDragObserver target;

    public LongPressGestureJob(p1.w_2 inputScope, TextDragObserver target, cf.d_2 continuation) {
        super(2, continuation);
        this.inputScope = inputScope;
        this.target = target;
    }

    @Override
    public final cf.d_2 create(Object obj, cf.d_2 continuation) {
        return new LongPressGestureJob(this.inputScope, this.target, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LongPressGestureJob) create(obj, (cf.d_2) obj2)).invokeSuspend(unit.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        cd.g0_2.t0(obj);
        p1.w_2 scope = this.inputScope;
        if (scope.longPress) {
            this.target.onStart(scope.down);
            // The delta is up minus down, component by component. Down at (10, 20) and up at (40,
            // 25) give (30, 5). onDrag adds that to the stored start, which lands back on the up
            // position.
            this.target.onDrag(ib.d0_2.x(e1.c_2.d(scope.up) - e1.c_2.d(scope.down), e1.c_2.e(scope.up) - e1.c_2.e(scope.down)));
            this.target.onStop();
        }
        return unit.Unit.INSTANCE;
    }
}
