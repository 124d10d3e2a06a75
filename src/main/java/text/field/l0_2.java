package text.field;

/**
 * Which handles the field shows.
 */
public enum l0_2 {
    None, Selection, Cursor
}
