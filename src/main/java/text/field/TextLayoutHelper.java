/*
 * Wraps a text layout result with two coordinate objects, startOffset and endOffset, and turns
 * window positions into text offsets. clampToLayout pins a packed position into a rectangle taken
 * from the two coordinates. toLocalPosition converts a position through them when both are
 * attached. offsetForPosition and isPositionOnText run those steps before querying layoutResult.
 * The coordinates are assigned from outside, so results depend on them being set first.
 */
package text.field;

public final class TextLayoutHelper {

    public s1.s_2 startOffset;
    public s1.s_2 endOffset;
    public final z1.z_2 layoutResult;

    public TextLayoutHelper(z1.z_2 value) {
        this.layoutResult = value;
    }

    public final long clampToLayout(long value) {
        s1.s_2 startCoordinates = this.startOffset;
        // Only an attached start with an end present replaces e1.d_2.e; every other case keeps it
        // as the rectangle.
        e1.d_2 bounds = e1.d_2.e;
        if (startCoordinates != null) {
            e1.d_2 boundsInWindow;
            if (startCoordinates.q()) {
                s1.s_2 endCoordinates = this.endOffset;
                if (endCoordinates != null) {
                    boundsInWindow = endCoordinates.j(startCoordinates, true);
                } else {
                    boundsInWindow = null;
                }
            } else {
                boundsInWindow = bounds;
            }
            if (boundsInWindow != null) {
                bounds = boundsInWindow;
            }
        }
        float x = e1.c_2.d(value);
        float clampedX = bounds.a;
        // Each axis is pinned on its own: with a = 0 and c = 100, x = -5 gives 0, x = 150 gives
        // 100 and x = 40 stays 40; y uses b and d the same way.
        if (!(x < clampedX)) {
            float x2 = e1.c_2.d(value);
            clampedX = bounds.c;
            if (!(x2 > clampedX)) {
                clampedX = e1.c_2.d(value);
            }
        }
        float y = e1.c_2.e(value);
        float clampedY = bounds.b;
        if (!(y < clampedY)) {
            float y2 = e1.c_2.e(value);
            clampedY = bounds.d;
            if (!(y2 > clampedY)) {
                clampedY = e1.c_2.e(value);
            }
        }
        return ib.d0_2.x(clampedX, clampedY);
    }

    public final int offsetForPosition(boolean clamp, long value) {
        // With clamp false, a point outside the field is looked up without being pulled inside
        // first.
        long localPosition = toLocalPosition(clamp ? clampToLayout(value) : value);
        return layoutResult.l(localPosition);
    }

    public final boolean isPositionOnText(long value) {
        long localPosition = toLocalPosition(clampToLayout(value));
        float y = e1.c_2.e(localPosition);
        z1.z_2 layoutResult = this.layoutResult;
        int line = layoutResult.g(y);
        // True only when x lies between the h and i values of the line found from y, bounds
        // included.
        return e1.c_2.d(localPosition) >= layoutResult.h(line) && e1.c_2.d(localPosition) <= layoutResult.i(line);
    }

    public final long toLocalPosition(long value) {
        s1.s_2 startCoordinates = this.startOffset;
        if (startCoordinates != null) {
            s1.s_2 endCoordinates = this.endOffset;
            e1.c_2 localPosition;
            if (endCoordinates != null) {
                // Converts only when both coordinates are attached; otherwise, and when either is
                // null, the position passes through unchanged.
                localPosition = e1.c_2.a(startCoordinates.q() && endCoordinates.q() ? startCoordinates.r(endCoordinates, value) : value);
            } else {
                localPosition = null;
            }
            if (localPosition != null) {
                value = localPosition.a;
            }
        }
        return value;
    }
}
