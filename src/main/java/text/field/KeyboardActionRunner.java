package text.field;

/**
 * Runs the keyboard's action; the field's default keeps the last action performed.
 */
public final class KeyboardActionRunner {
    public Object performed;

    public final void runAction(Object imeAction) {
        this.performed = imeAction;
    }
}
