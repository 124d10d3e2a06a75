package text.field;

/**
 * Runs the keyboard's action; the field's default keeps the last action performed.
 */
public final class u0_2 {
    public Object performed;

    public final void a(Object imeAction) {
        this.performed = imeAction;
    }
}
