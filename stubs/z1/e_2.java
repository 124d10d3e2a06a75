// Stand-in for Compose's AnnotatedString: plain text, no styles.
package z1;

public class e_2 {
    public final String B;

    public e_2(String text) {
        this.B = text;
    }

    public final int length() {
        return B.length();
    }

    @Override
    public boolean equals(Object other) {
        // Compares text only, while Compose's AnnotatedString also compares styles.
        return other instanceof e_2 && ((e_2) other).B.equals(B);
    }

    @Override
    public int hashCode() {
        return B.hashCode();
    }

    @Override
    public String toString() {
        return B;
    }
}
