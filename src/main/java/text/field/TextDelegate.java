package text.field;

/**
 * The text the field lays out.
 */
public final class TextDelegate {
    public final z1.e_2 text;

    public TextDelegate(z1.e_2 text) {
        this.text = text;
    }
}
