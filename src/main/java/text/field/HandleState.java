package text.field;

/**
 * Which handles the field shows.
 */
public enum HandleState {
    None, Selection, Cursor
}
