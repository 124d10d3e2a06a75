// Stand-in for the Kotlin runtime's ArrayDeque (shrunk name).
package ze;

public class k_2 extends java.util.ArrayDeque<Object> {
}
