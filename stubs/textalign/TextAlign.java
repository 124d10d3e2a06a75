// Stand-in for Compose's TextAlign.
package textalign;

public record TextAlign(int value) {

    public static TextAlign of(int value) {
        return new TextAlign(value);
    }
}
