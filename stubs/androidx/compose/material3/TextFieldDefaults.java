// Stand-in for Material 3's TextFieldDefaults.
package androidx.compose.material3;

public enum TextFieldDefaults {
    INSTANCE;

    /**
     * Ignores every argument and returns empty colours.
     */
    public static TextFieldColors colors(long text, long cursor, long focusedIndicator, long unfocusedIndicator, long label, long focusedContainer, long unfocusedContainer, long disabled, Object composer, int changed) {
        return new TextFieldColors();
    }
}
