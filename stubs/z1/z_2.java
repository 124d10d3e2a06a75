// Stand-in for Compose's TextLayoutResult over a fixed-width layout: each character is 10 wide,
// each line 20 high.
package z1;

public final class z_2 {
    public static final float CHAR_WIDTH = 10f;
    public static final float LINE_HEIGHT = 20f;
    public final String text;
    public final String[] lines;

    public z_2(String text) {
        this.text = text;
        this.lines = text.split("\n", -1);
    }

    // The line at vertical position y.
    public final int g(float y) {
        return Math.max(0, Math.min(lines.length - 1, (int) Math.floor(y / LINE_HEIGHT)));
    }

    public final float h(int line) {
        return 0f;
    }

    public final float i(int line) {
        return lines[line].length() * CHAR_WIDTH;
    }

    // The character offset nearest to a position.
    public final int l(long position) {
        int line = g(e1.c_2.e(position));
        int start = 0;
        for (int n = 0; n < line; n++) {
            start += lines[n].length() + 1;
        }
        int column = Math.round(e1.c_2.d(position) / CHAR_WIDTH);
        return start + Math.max(0, Math.min(lines[line].length(), column));
    }

    // The cursor's rectangle before the character at offset.
    public final e1.d_2 cursorRect(int offset) {
        String before = text.substring(0, Math.max(0, Math.min(offset, text.length())));
        int line = before.length() - before.replace("\n", "").length();
        float x = (before.length() - before.lastIndexOf('\n') - 1) * CHAR_WIDTH;
        return new e1.d_2(x, line * LINE_HEIGHT, x, (line + 1) * LINE_HEIGHT);
    }
}
