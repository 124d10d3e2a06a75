/*
 * A one-shot job. Its invoke builds a fresh instance through create with the given continuation
 * and runs that instance's body at once. The body asks viewRequester to bring into view the cursor
 * rectangle from the current layout, at the offset taken from the held value's selection field.
 */
package text.field;

/**
 * Brings the cursor's rectangle into view once the field is focused.
 */
public final class BringIntoViewJob extends ef.h_2 implements functions.Function2 {
    public final c0.e_2 viewRequester;
    public final f2.z_2 value;
    public final TextFieldState state;
    public final TextLayoutHelper layout;
    public final f2.s_2 offsetMapping;

    public BringIntoViewJob(c0.e_2 viewRequester, f2.z_2 value, TextFieldState state, TextLayoutHelper layout, f2.s_2 offsetMapping, cf.d_2 continuation) {
        super(2, continuation);
        this.viewRequester = viewRequester;
        this.value = value;
        this.state = state;
        this.layout = layout;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final cf.d_2 create(Object obj, cf.d_2 continuation) {
        return new BringIntoViewJob(this.viewRequester, this.value, this.state, this.layout, this.offsetMapping, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance, so no state carries over between runs.
        return ((BringIntoViewJob) create(obj, (cf.d_2) obj2)).invokeSuspend(unit.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        cd.g0_2.t0(obj);
        // The layout is read from the held TextLayoutHelper at run time, not when the job was
        // built.
        this.viewRequester.a(this.layout.layoutResult.cursorRect(z1.a0_2.d(this.value.b)));
        return unit.Unit.INSTANCE;
    }
}
