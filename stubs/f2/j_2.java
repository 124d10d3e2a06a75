// Stand-in for Compose's EditProcessor: applies typed text to the buffer and gives the new value.
package f2;

public final class j_2 {
    public z_2 a;
    public k_2 b;

    // Replaces the selection with the committed text and puts the cursor after it.
    public final z_2 commit(String typed) {
        int start = Math.min(z1.a0_2.i(b.selection), z1.a0_2.d(b.selection));
        int end = Math.max(z1.a0_2.i(b.selection), z1.a0_2.d(b.selection));
        b.text.replace(start, end, typed);
        b.selection = p5.f_2.o(start + typed.length(), start + typed.length());
        a = new z_2(new z1.e_2(b.text.toString()), b.selection);
        return a;
    }

    // Takes a value from the field's owner.
    public final void reset(z_2 value) {
        a = value;
        b = new k_2(value.a, value.b);
    }
}
