// Stand-in for Compose's cursor anchor info controller: sends the cursor's window position to the
// keyboard when it asked for updates (c: monitoring, b: once).
package f2;

public final class e_2 {
    public boolean b;
    public boolean c;
    public z_2 h;
    public z1.z_2 i;
    public s_2 j;
    public e1.c_2 k;
    public e1.d_2 l;
    public e1.d_2 m;
    public e1.d_2 cursor;

    public final void a() {
        this.b = false;
        e1.d_2 rect = i.cursorRect(z1.a0_2.d(h.b));
        float x = e1.c_2.d(k.a);
        float y = e1.c_2.e(k.a);
        this.cursor = new e1.d_2(rect.a + x, rect.b + y, rect.c + x, rect.d + y);
    }
}
