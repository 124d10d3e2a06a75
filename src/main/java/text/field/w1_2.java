package text.field;

/** Scroll position of a text field: offset a, its maximum b, and the orientation e. */
public final class w1_2 {
    public final n0.c1_2 a = new n0.c1_2(0f);
    public final n0.c1_2 b = new n0.c1_2(0f);
    public final runtime.MutableState e;

    public w1_2(u.b1_2 orientation) {
        this.e = e1_2.c0(orientation);
    }
}
