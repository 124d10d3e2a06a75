// Stand-in for Compose's TextStyle.
package textstyle;

public record TextStyle(float fontSize) {
}
