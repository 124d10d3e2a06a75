package text.field;

/** Keyboard options of a text field; create takes the first option and a mask of defaulted ones. */
public record KeyboardOptions(int capitalization) {

    public static KeyboardOptions create(int capitalization, int defaults) {
        return new KeyboardOptions((defaults & 1) != 0 ? 0 : capitalization);
    }
}
