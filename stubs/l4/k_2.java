// Stand-in for Navigation's NavBackStackEntry (shrunk name).
package l4;

public final class k_2 {
    public final String route;

    public k_2(String route) {
        this.route = route;
    }
}
