// Stand-in for Compose's Arrangement.
package layout;

public final class Arrangement {

    public static Vertical spacedBy(float spacing) {
        return new Vertical(spacing);
    }
}
