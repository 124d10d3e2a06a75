package text.field;

/**
 * The text the field lays out.
 */
public final class f1_2 {
    public final z1.e_2 a;

    public f1_2(z1.e_2 text) {
        this.a = text;
    }
}
