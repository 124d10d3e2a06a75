// Stand-in for the Kotlin runtime's string helpers.
package strings;

public class Strings {
    public static String concat(String first, Object second) {
        return first + second;
    }
}
