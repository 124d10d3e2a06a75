// Stand-in for Compose's PointerInputScope: one gesture's down and up positions, and whether the
// press was long.
package p1;

public final class w_2 {
    public final long down;
    public final long up;
    public final boolean longPress;

    public w_2(long down, long up, boolean longPress) {
        this.down = down;
        this.up = up;
        this.longPress = longPress;
    }
}
