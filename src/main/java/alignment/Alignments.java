package alignment;

import modifier.Alignment;

/**
 * Horizontal alignments of the contact columns: the thank-you view centred, the form at the start.
 */
public final class Alignments {
    public static final Alignment THANKS_ALIGNMENT = new Alignment(0f);
    public static final Alignment FORM_ALIGNMENT = new Alignment(-1f);
}
