// Stand-in for the Kotlin runtime's boolean reference cell.
package lf;

public final class q_2 {
    public boolean B;
}
