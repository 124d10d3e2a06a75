// Stand-in for the Kotlin runtime's Continuation (shrunk name).
package cf;

public interface d_2 {
}
