// Stand-in for Compose's TextFieldValue: text a, selection b, composition c.
package f2;

public final class z_2 {
    public final z1.e_2 a;
    public final long b;
    public final z1.a0_2 c;

    public z_2(z1.e_2 text, long selection, z1.a0_2 composition) {
        int length = text.length();
        int start = Math.max(0, Math.min(length, z1.a0_2.i(selection)));
        int end = Math.max(0, Math.min(length, z1.a0_2.d(selection)));
        this.a = text;
        this.b = p5.f_2.o(start, end);
        this.c = composition;
    }

    public z_2(z1.e_2 text, long selection) {
        this(text, selection, null);
    }

    // copy: mask bit 1 keeps the text, bit 2 the selection, bit 4 the composition.
    public static z_2 a(z_2 value, z1.e_2 text, long selection, int mask) {
        return new z_2((mask & 1) != 0 ? value.a : text, (mask & 2) != 0 ? value.b : selection, (mask & 4) != 0 ? value.c : null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z_2 && ((z_2) other).a.equals(a) && ((z_2) other).b == b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Long.hashCode(b);
    }
}
