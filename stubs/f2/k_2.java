// Stand-in for Compose's EditingBuffer: the text being edited and its selection.
package f2;

public final class k_2 {
    public final StringBuilder text;
    public long selection;

    public k_2(z1.e_2 text, long selection) {
        this.text = new StringBuilder(text.B);
        this.selection = selection;
    }
}
